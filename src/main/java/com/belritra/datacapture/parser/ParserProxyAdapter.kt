/*
 * Holds the native parser that Parser delegates to, and serves its implementation, component view
 * and identifier.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent
import com.belritra.datacapture.parser.internal.module.NativeParser
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class ParserProxyAdapter(
    private val _NativeParser: NativeParser,
    internal val proxyCache: ProxyCache = globalProxyCache,
) : ParserProxy {

    override fun _impl(): NativeParser {
        return _NativeParser
    }

    override fun _dataCaptureComponentImpl(): NativeDataCaptureComponent {
        return dataCaptureComponentImpl
    }
    /**
     * The component view is obtained once at construction, so every call to
     * _dataCaptureComponentImpl returns that same object.
     */
    private val dataCaptureComponentImpl: NativeDataCaptureComponent = _NativeParser.asDataCaptureComponent()

    /**
     * Read from the native identifier on each access.
     */
    override val id: String
        get() = _NativeParser.identifier
}
