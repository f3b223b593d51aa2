/*
 * Declares the proxy contract for a date text field backed by NativeDateText. DateText implements
 * it by forwarding every member to a DateTextProxyAdapter. Unlike the custom and expiry variants,
 * it exposes a non-null labelDateFormat, whose ProxyFunction names only the property and no native
 * getter.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.data.LabelDateFormat
import com.belritra.datacapture.label.internal.module.capture.NativeDateText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeDateText::class)
internal interface DateTextProxy : TextField {

    @NativeImpl
    fun _impl(): NativeDateText

    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

    /**
     * Non-null because DateTextBuilder.build always passes a format to NativeDateText.create, and
     * that format starts as DMY unless setLabelDateFormat replaces it.
     */
    @get:ProxyFunction(property = "labelDateFormat")
    val labelDateFormat: LabelDateFormat

    @get:ProxyFunction(property = "name", nativeName = "getName")
    override val name: String

    @get:ProxyFunction(property = "numberOfMandatoryInstances", nativeName = "getNumberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int?

    @get:ProxyFunction(property = "valueRegexes", nativeName = "getPatterns")
    override val valueRegexes: List<String>

    @get:ProxyFunction(property = "isOptional", nativeName = "isOptional")
    override val isOptional: Boolean
}
