/*
 * Declares how the TextField members of PackingDateText map onto NativePackingDateText: each
 * property names the native getter it reads, and valueRegexes reads getPatterns, matching the
 * setPatterns call in the builder. Two accessors expose the native object both as its own type and
 * as NativeLabelFieldDefinition.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.label.internal.module.capture.NativePackingDateText
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativePackingDateText::class)
internal interface PackingDateTextProxy : TextField {

    @NativeImpl
    fun _impl(): NativePackingDateText

    /**
     * Returns the same native object typed as the base field definition that LabelFieldDefinition
     * requires.
     */
    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

    @get:ProxyFunction(nativeName = "getName", property = "name")
    override val name: String

    @get:ProxyFunction(
        nativeName = "getNumberOfMandatoryInstances",
        property = "numberOfMandatoryInstances"
    )
    override val numberOfMandatoryInstances: Int?

    @get:ProxyFunction(nativeName = "getPatterns", property = "valueRegexes")
    override val valueRegexes: List<String>

    @get:ProxyFunction(nativeName = "isOptional", property = "isOptional")
    override val isOptional: Boolean
}
