/*
 * Wraps native parser output as a list of `ParsedField` objects, with lookups by name and a view
 * of the fields that have warnings. The derived collections are built lazily on first access and
 * then reused, while `jsonString` is read from the native object through the adapter on every
 * access.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

class ParsedData internal constructor(
    impl: NativeParsedData
) : ParsedDataProxy {

    private val delegate: ParsedDataProxyAdapter = ParsedDataProxyAdapter(impl)

    val fields: List<ParsedField> by lazy { _impl().fields.map { ParsedField(it) } }

    val fieldsByName: Map<String, ParsedField> by lazy {
        // If two fields share a name, `associateBy` keeps the later one. The map can then be
        // smaller than `fields`.
        fields.associateBy { it.name }
    }

    val fieldsWithIssues: List<ParsedField> by lazy {
        // Includes a field when it has at least one warning, whatever the warning says.
        fields.filter { it.warnings.isNotEmpty() }
    }

    @NativeImpl
    override fun _impl(): NativeParsedData = delegate._impl()

    @get:ProxyFunction(nativeName = "getJsonData", property = "jsonString")
    override val jsonString: String
        get() = delegate.jsonString
}
