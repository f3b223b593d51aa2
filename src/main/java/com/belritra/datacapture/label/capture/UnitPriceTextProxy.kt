/*
 * Declares the unit-price field's public surface over NativeUnitPriceText. ProxyFunction
 * annotations link each Kotlin property to the native getter behind it, and NativeImpl marks the
 * accessors that return the wrapped native objects. UnitPriceTextProxyAdapter supplies the
 * implementation that UnitPriceText delegates to.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeUnitPriceText
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeUnitPriceText::class)
interface UnitPriceTextProxy : TextField {

  /**
   * Gives back the wrapped native field; UnitPriceText reads its anchor patterns through this,
   * since no property here maps them.
   */
  @NativeImpl
  fun _impl(): NativeUnitPriceText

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
