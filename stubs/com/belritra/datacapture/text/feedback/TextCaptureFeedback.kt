// Stand-in for the text SDK's TextCaptureFeedback: the feedback given when text is captured.
package com.belritra.datacapture.text.feedback

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration

class TextCaptureFeedback(var success: Feedback) {
    companion object {
        /** A capture vibrates and plays the default sound. */
        @JvmStatic
        fun defaultFeedback() = TextCaptureFeedback(Feedback(Vibration.defaultVibration(), Sound.defaultSound()))
    }
}
