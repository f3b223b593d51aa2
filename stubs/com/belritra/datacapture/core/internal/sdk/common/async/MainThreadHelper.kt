// Stand-in for the capture SDK's main-thread helper: runs UI work on the main thread, now or after a delay.
package com.belritra.datacapture.core.internal.sdk.common.async

import android.os.Handler
import android.os.Looper

interface MainThreadHelper {
    fun runOnMainThread(action: Runnable)

    fun postDelayed(delayMillis: Long, action: Runnable)
}

/** Runs the block at once when called on the main thread, else posts it there (the modes call their listeners so). */
fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

class MainThreadHelperImpl : MainThreadHelper {
    private val handler = Handler(Looper.getMainLooper())

    /** Runs the action at once when called on the main thread, else posts it there. */
    override fun runOnMainThread(action: Runnable) = onMainThread(action::run)

    override fun postDelayed(delayMillis: Long, action: Runnable) {
        handler.postDelayed(action, delayMillis)
    }
}
