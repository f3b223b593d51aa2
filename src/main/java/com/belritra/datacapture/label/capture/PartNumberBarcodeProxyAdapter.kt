package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativePartNumberBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Wraps one NativePartNumberBarcode as a PartNumberBarcodeProxy, reading every property from it on
 * each access and keeping only the label-field view, which is fetched once at construction.
 * Symbologies come from the interface's default body.
 */
internal class PartNumberBarcodeProxyAdapter constructor(
  private val nativePartNumberBarcode: NativePartNumberBarcode,
  internal val proxyCache: ProxyCache = globalProxyCache
) : PartNumberBarcodeProxy {
  /**
   * Converted once here, so later calls to _labelFieldDefinitionImpl return this same object.
   */
  private val labelFieldDefinition: NativeLabelFieldDefinition =
      nativePartNumberBarcode.asLabelFieldDefinition()

  override fun _impl(): NativePartNumberBarcode {
    return nativePartNumberBarcode
  }

  override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition {
    return labelFieldDefinition
  }

  /**
   * None of these getters caches its value, so a change on the native object shows up on the next
   * read.
   */
  override val name: String
    get() = nativePartNumberBarcode.getName()

  override val numberOfMandatoryInstances: Int?
    get() = nativePartNumberBarcode.getNumberOfMandatoryInstances()

  override val valueRegexes: List<String>
    get() = nativePartNumberBarcode.getPatterns()

  override val isOptional: Boolean
    get() = nativePartNumberBarcode.isOptional()
}
