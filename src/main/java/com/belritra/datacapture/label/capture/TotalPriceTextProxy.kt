/*
 * Declares the total-price field's public surface over NativeTotalPriceText. Each ProxyFunction
 * annotation pairs a Kotlin property with the native getter it stands for. The NativeImpl members
 * hand out the wrapped native objects. TotalPriceTextProxyAdapter implements it, and
 * TotalPriceText delegates to that adapter.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeTotalPriceText
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeTotalPriceText::class)
interface TotalPriceTextProxy : TextField {

  /**
   * Returns the wrapped native field itself; TotalPriceText uses it to read anchor patterns, which
   * this interface does not map.
   */
  @NativeImpl
  fun _impl(): NativeTotalPriceText

  @NativeImpl
  override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

  @ProxyFunction(nativeName = "getName", property = "name")
  override val name: String

  @ProxyFunction(
    nativeName = "getNumberOfMandatoryInstances",
    property = "numberOfMandatoryInstances"
  )
  override val numberOfMandatoryInstances: Int?

  @ProxyFunction(nativeName = "getPatterns", property = "valueRegexes")
  override val valueRegexes: List<String>

  @ProxyFunction(nativeName = "isOptional", property = "isOptional")
  override val isOptional: Boolean
}
