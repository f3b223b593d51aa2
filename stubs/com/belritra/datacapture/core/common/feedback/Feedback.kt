// Stand-in for the capture SDK's success feedback (sound and vibration). Speaker and motor are devices:
// the stand-in keeps which parts are chosen and plays nothing.
package com.belritra.datacapture.core.common.feedback

class Sound {
    companion object {
        @JvmStatic
        fun defaultSound() = Sound()
    }
}

class Vibration {
    companion object {
        @JvmStatic
        fun defaultVibration() = Vibration()
    }
}

class Feedback(val vibration: Vibration?, val sound: Sound?) {
    companion object {
        @JvmStatic
        fun defaultFeedback() = Feedback(Vibration.defaultVibration(), Sound.defaultSound())
    }
}
