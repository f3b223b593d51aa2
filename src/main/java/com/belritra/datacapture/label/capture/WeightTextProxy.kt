/*
 * Declares the weight field's public surface over NativeWeightText. ProxyFunction annotations tie
 * each Kotlin property to its native getter, and NativeImpl marks the accessors for the wrapped
 * native objects. WeightText delegates to WeightTextProxyAdapter, which implements this interface.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeWeightText
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeWeightText::class)
interface WeightTextProxy : TextField {

  /**
   * Returns the wrapped native field; WeightText uses it to read anchor patterns that no property
   * here maps.
   */
  @NativeImpl
  fun _impl(): NativeWeightText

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
