// Stand-in for the capture SDK's feedback deserializer: reads the JSON form that Feedback.toJson writes (a
// "vibration" object, and a "sound" object that names a raw resource or the default sound).
package com.belritra.datacapture.core.internal.sdk.common.feedback

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.json.JsonValue
import org.json.JSONObject

object FeedbackDeserializer {
    @JvmStatic
    fun fromJson(json: JsonValue): Feedback {
        val vibration = json.getByKeyAsObject("vibration", null)?.let { Vibration.defaultVibration() }
        val sound = json.getByKeyAsObject("sound", null)?.let {
            val resource = JSONObject(it.jsonString()).optInt("resource", 0)
            if (resource != 0) ResourceSound(resource) else Sound.defaultSound()
        }
        return Feedback(vibration, sound)
    }
}
