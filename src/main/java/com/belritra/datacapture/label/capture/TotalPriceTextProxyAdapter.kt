/*
 * Implements TotalPriceTextProxy by reading each property straight from the wrapped
 * NativeTotalPriceText on every call, so no field value is held here. Only the label field
 * definition view is computed ahead, once at construction, and it is kept for the adapter's
 * lifetime.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeTotalPriceText
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class TotalPriceTextProxyAdapter(
  private val _NativeTotalPriceText: NativeTotalPriceText,
  internal val proxyCache: ProxyCache = globalProxyCache
) : TotalPriceTextProxy {

  /**
   * Converted once, so every _labelFieldDefinitionImpl call returns the same object instead of
   * converting again.
   */
  private val labelFieldDefinition: NativeLabelFieldDefinition =
    _NativeTotalPriceText.asLabelFieldDefinition()

  override fun _impl(): NativeTotalPriceText = _NativeTotalPriceText

  override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

  override val name: String
    get() = _NativeTotalPriceText.name

  override val numberOfMandatoryInstances: Int?
    get() = _NativeTotalPriceText.numberOfMandatoryInstances

  override val valueRegexes: List<String>
    get() = _NativeTotalPriceText.patterns

  override val isOptional: Boolean
    get() = _NativeTotalPriceText.isOptional
}
