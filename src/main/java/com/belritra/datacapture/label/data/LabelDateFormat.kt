/*
 * Wraps a native label date format that pairs a component format with a flag for accepting partial
 * dates. Both properties are read through an internal adapter that holds the native object.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.label.internal.module.capture.NativeLabelDateFormat
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@Mockable
class LabelDateFormat(impl: NativeLabelDateFormat) : LabelDateFormatProxy {

    private val adapter = LabelDateFormatProxyAdapter(impl)

    /**
     * Builds the native format from the two settings, then wraps it through the primary
     * constructor.
     */
    constructor(
        componentFormat: LabelDateComponentFormat,
        acceptPartialDates: Boolean
    ) : this(
        NativeLabelDateFormat(
            componentFormat,
            acceptPartialDates
        )
    )

    @NativeImpl
    override fun _impl(): NativeLabelDateFormat = adapter._impl()

    @get:ProxyFunction(property = "acceptPartialDates")
    override val acceptPartialDates: Boolean
        get() = adapter.acceptPartialDates

    @get:ProxyFunction(property = "componentFormat")
    override val componentFormat: LabelDateComponentFormat
        get() = adapter.componentFormat
}
