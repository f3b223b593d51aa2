/*
 * Exposes an optional Callback<Boolean> as a function; when the callback is null, invoking it does
 * nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.core.common.async.Callback

internal class BooleanCallbackInvoker(
    private val callback: Callback<Boolean>?,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        callback?.run(value)
    }
}
