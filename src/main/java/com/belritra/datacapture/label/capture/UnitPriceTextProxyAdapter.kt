/*
 * Implements UnitPriceTextProxy by forwarding each property read to the wrapped
 * NativeUnitPriceText at call time, so changes on the native side show up at once. The label field
 * definition view is the one value computed in advance, at construction, and then reused.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeUnitPriceText
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

class UnitPriceTextProxyAdapter(
  private val _NativeUnitPriceText: NativeUnitPriceText,
  internal val proxyCache: ProxyCache = globalProxyCache
) : UnitPriceTextProxy {

  /**
   * Built once in the constructor, so repeated _labelFieldDefinitionImpl calls share one instance.
   */
  private val labelFieldDefinition: NativeLabelFieldDefinition =
    _NativeUnitPriceText.asLabelFieldDefinition()

  override fun _impl(): NativeUnitPriceText = _NativeUnitPriceText

  override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition = labelFieldDefinition

  override val name: String
    get() = _NativeUnitPriceText.name

  override val numberOfMandatoryInstances: Int?
    get() = _NativeUnitPriceText.numberOfMandatoryInstances

  override val valueRegexes: List<String>
    get() = _NativeUnitPriceText.patterns

  override val isOptional: Boolean
    get() = _NativeUnitPriceText.isOptional
}
