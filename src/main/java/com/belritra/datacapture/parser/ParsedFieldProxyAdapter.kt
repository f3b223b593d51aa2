/*
 * Implements `ParsedFieldProxy` by reading from the wrapped native field on every access. No
 * result is cached, so repeated reads return whatever the native object currently holds.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedField
import com.belritra.datacapture.parser.internal.sdk.ParserNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParsedFieldProxyAdapter(
    private val _NativeParsedField: NativeParsedField,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : ParsedFieldProxy {

    override val name: String
        get() = _NativeParsedField.name

    override val rawString: String
        get() = _NativeParsedField.stringValue

    /**
     * The native warnings are converted to a new `List<ParserIssue>` by the factory on each read.
     * Callers that read `warnings` several times pay for the conversion each time.
     */
    override val warnings: List<ParserIssue>
        get() = ParserNativeTypeFactory.convert(_NativeParsedField.warnings)

    override fun _impl(): NativeParsedField = _NativeParsedField
}
