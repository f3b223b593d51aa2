/*
 * Wraps one native parsed field. Its name, warnings and raw string are forwarded through a
 * `ParsedFieldProxyAdapter`, and `parsed` is decoded from the field's JSON.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.utils.JsonUtils
import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

class ParsedField internal constructor(
    impl: NativeParsedField
) : ParsedFieldProxy {

    private val delegate: ParsedFieldProxyAdapter = ParsedFieldProxyAdapter(impl)

    /**
     * Decoded once, when the object is constructed, rather than on access. Building
     * `ParsedData.fields` therefore parses every field's JSON at that moment. The runtime type of
     * the value depends on the JSON content.
     */
    val parsed: Any? = JsonUtils.objectFromJson(_impl().jsonData)

    @NativeImpl
    override fun _impl(): NativeParsedField = delegate._impl()

    @get:ProxyFunction(property = "name")
    override val name: String
        get() = delegate.name

    @get:ProxyFunction(property = "warnings")
    override val warnings: List<ParserIssue>
        get() = delegate.warnings

    /**
     * Declared non-null here, which narrows the nullable type in `ParsedFieldProxy`.
     */
    @get:ProxyFunction(nativeName = "getStringValue", property = "rawString")
    override val rawString: String
        get() = delegate.rawString
}
