/*
 * Minimal LabelDateResultProxy implementation that keeps the native date result it is given and
 * returns it unchanged from _impl.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelDateResultProxyAdapter(
    private val impl: NativeLabelDateResult,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelDateResultProxy {

    override fun _impl(): NativeLabelDateResult = impl
}
