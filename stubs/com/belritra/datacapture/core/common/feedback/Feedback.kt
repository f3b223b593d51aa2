// Stand-in for the capture SDK's success feedback (sound and vibration). Speaker and motor are devices:
// the stand-in keeps which parts are chosen and plays nothing.
package com.belritra.datacapture.core.common.feedback

import org.json.JSONObject

open class Sound {
    internal open fun toJson(): JSONObject = JSONObject().put("type", "default")

    companion object {
        @JvmStatic
        fun defaultSound() = Sound()
    }
}

/** A sound from the app's raw resources. */
class ResourceSound(val resourceId: Int) : Sound() {
    override fun toJson(): JSONObject = JSONObject().put("resource", resourceId)
}

class Vibration {
    companion object {
        @JvmStatic
        fun defaultVibration() = Vibration()
    }
}

class Feedback(val vibration: Vibration?, val sound: Sound?) {
    /** Plays the chosen sound and vibration (no device here). */
    fun emit() {
        emitVibration()
    }

    /** Vibrates, when a vibration is chosen (no device here). */
    fun emitVibration() = Unit

    /** Frees the loaded sound. */
    fun release() = Unit

    fun toJson(): String = JSONObject()
        .put("vibration", if (vibration != null) JSONObject().put("type", "default") else JSONObject.NULL)
        .put("sound", sound?.toJson() ?: JSONObject.NULL)
        .toString()

    companion object {
        @JvmStatic
        fun defaultFeedback() = Feedback(Vibration.defaultVibration(), Sound.defaultSound())
    }
}
