/*
 * Wraps one NativePackingDateText so it can serve as a PackingDateTextProxy, answering each member
 * by reading from that native object. The label-field view is fetched once at construction, while
 * the four properties call the native getters on every access.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativePackingDateText
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class PackingDateTextProxyAdapter constructor(
  private val nativePackingDateText: NativePackingDateText,
  internal val proxyCache: ProxyCache = globalProxyCache
) : PackingDateTextProxy {
  /**
   * Fetched once here, so every call to _labelFieldDefinitionImpl returns this same object rather
   * than converting again.
   */
  private val labelFieldDefinition: NativeLabelFieldDefinition =
      nativePackingDateText.asLabelFieldDefinition()

  override fun _impl(): NativePackingDateText {
    return nativePackingDateText
  }

  override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition {
    return labelFieldDefinition
  }

  /**
   * The getters keep no copy, so each read shows the native object's current name, mandatory
   * count, patterns and optional flag.
   */
  override val name: String
    get() = nativePackingDateText.getName()

  override val numberOfMandatoryInstances: Int?
    get() = nativePackingDateText.getNumberOfMandatoryInstances()

  override val valueRegexes: List<String>
    get() = nativePackingDateText.getPatterns()

  override val isOptional: Boolean
    get() = nativePackingDateText.isOptional()
}
