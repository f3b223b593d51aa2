/*
 * Implements LabelDateFormatProxy by returning the wrapped native date format and reading both
 * settings directly from it on each call.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.label.internal.module.capture.NativeLabelDateFormat
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

internal class LabelDateFormatProxyAdapter(
    private val impl: NativeLabelDateFormat,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelDateFormatProxy {

    override fun _impl(): NativeLabelDateFormat = impl

    override val acceptPartialDates: Boolean
        get() = impl.acceptPartialDates

    override val componentFormat: LabelDateComponentFormat
        get() = impl.componentFormat
}
