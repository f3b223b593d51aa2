/*
 * Backs `ParsedData` by reading the native object's JSON on each `jsonString` access and handing
 * out the wrapped native object through `_impl`.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParsedData
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParsedDataProxyAdapter(
    private val _NativeParsedData: NativeParsedData,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : ParsedDataProxy {

  override val jsonString: String
    get() = _NativeParsedData.jsonData

  override fun _impl(): NativeParsedData = _NativeParsedData
}
