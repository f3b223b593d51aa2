package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeSerialNumberBarcode
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Wraps one NativeSerialNumberBarcode as a SerialNumberBarcodeProxy, reading each property from it
 * on every access. Only the label-field view is stored, fetched once at construction. Symbologies
 * fall back to the interface's default conversion.
 */
internal class SerialNumberBarcodeProxyAdapter constructor(
  private val nativeSerialNumberBarcode: NativeSerialNumberBarcode,
  internal val proxyCache: ProxyCache = globalProxyCache
) : SerialNumberBarcodeProxy {
  /**
   * Converted a single time, so _labelFieldDefinitionImpl always hands back this same object.
   */
  private val labelFieldDefinition: NativeLabelFieldDefinition =
      nativeSerialNumberBarcode.asLabelFieldDefinition()

  override fun _impl(): NativeSerialNumberBarcode {
    return nativeSerialNumberBarcode
  }

  override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition {
    return labelFieldDefinition
  }

  /**
   * No values are cached here, so each read reflects the native object's current state.
   */
  override val name: String
    get() = nativeSerialNumberBarcode.getName()

  override val numberOfMandatoryInstances: Int?
    get() = nativeSerialNumberBarcode.getNumberOfMandatoryInstances()

  override val valueRegexes: List<String>
    get() = nativeSerialNumberBarcode.getPatterns()

  override val isOptional: Boolean
    get() = nativeSerialNumberBarcode.isOptional()
}
