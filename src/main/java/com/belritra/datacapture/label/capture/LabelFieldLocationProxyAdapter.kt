/*
 * Implements LabelFieldLocationProxy by returning the NativeLabelFieldLocation it was constructed
 * with; the proxy cache parameter defaults to globalProxyCache.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.internal.module.capture.NativeLabelFieldLocation
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelFieldLocationProxyAdapter(
    private val _NativeLabelFieldLocation: NativeLabelFieldLocation,
    internal val proxyCache: ProxyCache = globalProxyCache

) : LabelFieldLocationProxy {

    override fun _impl() = _NativeLabelFieldLocation
}
