/*
 * Declares the contract for date-format wrappers: access to the native object plus its two
 * settings, each tied to a native property by annotation.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.label.internal.module.capture.NativeLabelDateFormat
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(NativeLabelDateFormat::class)
interface LabelDateFormatProxy {
    @NativeImpl
    fun _impl(): NativeLabelDateFormat

    @get:ProxyFunction(property = "acceptPartialDates")
    val acceptPartialDates: Boolean

    @get:ProxyFunction(property = "componentFormat")
    val componentFormat: LabelDateComponentFormat
}
