package com.belritra.datacapture.label.data

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

/**
 * Each date part is exposed twice. The raw string is non-null, while the integer form is null when
 * that part is not defined.
 */
@Mockable
class LabelDateResult(impl: NativeLabelDateResult) : LabelDateResultProxy {

    private val adapter = LabelDateResultProxyAdapter(impl)

    /**
     * Raw date string for day.
     */
    val dayString: String
        get() = _impl().dayStr

    /**
     * The day, as an integer. Null if not defined.
     */
    val day: Int?
        get() = _impl().day

    /**
     * Raw date string for month.
     */
    val monthString: String
        get() = _impl().monthStr

    /**
     * The month, as an integer. Null if not defined.
     */
    val month: Int?
        get() = _impl().month

    /**
     * Raw date string for year.
     */
    val yearString: String
        get() = _impl().yearStr

    /**
     * The year, as an integer. Null if not defined.
     */
    val year: Int?
        get() = _impl().year

    /**
     * All the date-part getters above read from the native result returned here.
     */
    @NativeImpl
    override fun _impl(): NativeLabelDateResult = adapter._impl()
}
