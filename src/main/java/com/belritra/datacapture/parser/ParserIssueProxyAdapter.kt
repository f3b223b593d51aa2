/*
 * Exposes a native parser issue through ParserIssueProxy. The message and additional info are read
 * from the native object on every access.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParserIssue
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParserIssueProxyAdapter(
    private val _NativeParserIssue: NativeParserIssue,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : ParserIssueProxy {

    override fun _impl(): NativeParserIssue {
        return _NativeParserIssue
    }

    /**
     * Nothing is stored in this class, so each read reflects the native issue's current value.
     */
    override val message: String
        get() = _NativeParserIssue.message
    override val additionalInfo: Map<ParserIssueAdditionalInfoKey, String>
        get() = _NativeParserIssue.additionalInfo
}
