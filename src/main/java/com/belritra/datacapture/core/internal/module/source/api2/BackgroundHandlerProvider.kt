/*
 * Supplies a Handler bound to the calling thread's Looper, returning null on the main thread and
 * throwing IllegalArgumentException when the caller has no Looper.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.os.Handler
import android.os.Looper

internal object BackgroundHandlerProvider : () -> Handler? {

    override fun invoke(): Handler? {
        val looper = Looper.myLooper() ?: throw IllegalArgumentException("Can only create the handler from a Looper thread")
        if (looper == Looper.getMainLooper()) {
            // No dedicated handler is created on the main looper.
            return null
        }
        return Handler(looper)
    }

}
