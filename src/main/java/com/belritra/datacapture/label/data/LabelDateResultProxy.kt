/*
 * Declares only access to the underlying native date result, and the annotation links the
 * interface to that type.
 */
package com.belritra.datacapture.label.data

import com.belritra.datacapture.label.internal.module.data.NativeLabelDateResult
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter

@ProxyAdapter(NativeLabelDateResult::class)
interface LabelDateResultProxy {
    @NativeImpl
    fun _impl(): NativeLabelDateResult
}
