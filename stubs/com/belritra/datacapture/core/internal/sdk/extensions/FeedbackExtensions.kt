// Stand-in for the capture SDK's feedback helpers: loading a feedback's sound and handing a feedback to the engine.
package com.belritra.datacapture.core.internal.sdk.extensions

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback

/** Loads the feedback's sound before its first emit (no speaker here: nothing to load). */
fun Feedback.loadSoundResource() = Unit

fun Feedback.toNativeFeedback(): NativeFeedback {
    val feedback = this
    return object : NativeFeedback() {
        override fun emit() = feedback.emit()
        override fun onLoadResources() = feedback.loadSoundResource()
        override fun onFreeResources() = feedback.release()
    }
}
