// Stand-in for the capture SDK's view helpers: running an action for a view on the main thread, and whether the
// screen is tall (portrait-shaped).
package com.belritra.datacapture.core.internal.sdk.extensions

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

/** Runs the action with this receiver now when on the main thread, else posts it there. */
fun <T : Any> T.runOnMainThread(action: (T) -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action(this) else Handler(Looper.getMainLooper()).post { action(this) }
}

/** True when the display is at least as high as it is wide. */
fun isTallAspectRatio(): Boolean = Resources.getSystem().displayMetrics.let { it.heightPixels >= it.widthPixels }
