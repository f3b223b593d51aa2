/*
 * Declares the proxy contract that ties a custom text field to its NativeCustomText object.
 * CustomTextProxyAdapter implements it by reading each property from the native object on every
 * access. Each ProxyFunction pairs a public property with its native getter, and valueRegexes maps
 * to getPatterns rather than to a getter of the same name.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeCustomText
import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldDefinition
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeCustomText::class)
internal interface CustomTextProxy : TextField {

    @NativeImpl
    fun _impl(): NativeCustomText
    @NativeImpl
    override fun _labelFieldDefinitionImpl(): NativeLabelFieldDefinition

    @get:ProxyFunction(property = "name", nativeName = "getName")
    override val name: String

    /**
     * This is nullable, and the adapter passes the native value through unchanged with no default.
     */
    @get:ProxyFunction(property = "numberOfMandatoryInstances", nativeName = "getNumberOfMandatoryInstances")
    override val numberOfMandatoryInstances: Int?

    @get:ProxyFunction(property = "valueRegexes", nativeName = "getPatterns")
    override val valueRegexes: List<String>

    @get:ProxyFunction(property = "isOptional", nativeName = "isOptional")
    override val isOptional: Boolean
}
