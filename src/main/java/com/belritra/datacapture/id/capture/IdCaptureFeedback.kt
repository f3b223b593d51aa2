/*
 * Holds the feedback played when an ID is captured or rejected. Callers can swap either one,
 * serialize both to JSON, or look one up by Action. Assigning a new feedback releases the one it
 * replaces, so this object owns whatever it currently holds.
 */
package com.belritra.datacapture.id.capture

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.ResourceSound
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.id.R
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class IdCaptureFeedback private constructor(
    idCapturedFeedback: Feedback,
    idRejectedFeedback: Feedback,
) {
    enum class Action {
        ID_CAPTURED, ID_REJECTED,
    }

    /**
     * The setter calls release on the previous value before storing the new one, and idRejected
     * below does the same.
     */
    var idCaptured: Feedback = idCapturedFeedback
        set(value) {
            field.release()
            field = value
        }

    var idRejected: Feedback = idRejectedFeedback
        set(value) {
            field.release()
            field = value
        }

    /**
     * Both feedbacks are built with null vibration and null sound arguments.
     */
    constructor() : this(
        idCapturedFeedback = Feedback(null, null),
        idRejectedFeedback = Feedback(null, null))

    @Throws(JSONException::class)
    fun toJson(): String {
        val jsonObject = JSONObject()
        // Each feedback's JSON string is parsed back into a JSONObject so that the output nests
        // objects, giving {"idCaptured":{...},"idRejected":{...}} rather than quoted strings.
        jsonObject.put(ID_CAPTURED_KEY, JSONObject(idCaptured.toJson()))
        jsonObject.put(ID_REJECTED_KEY, JSONObject(idRejected.toJson()))
        return jsonObject.toString()
    }

    internal fun getFeedbackByAction(action: Action): Feedback {
        return when (action) {
            Action.ID_CAPTURED -> this.idCaptured
            Action.ID_REJECTED -> this.idRejected
        }
    }

    companion object {
        private const val ID_CAPTURED_KEY = "idCaptured"
        private const val ID_REJECTED_KEY = "idRejected"

        @JvmStatic
        fun defaultFeedback(): IdCaptureFeedback {
            // Only the captured case gets the default vibration and success sound, while the
            // rejected case gets null arguments.
            return IdCaptureFeedback(
                idCapturedFeedback = Feedback(Vibration.defaultVibration(), defaultSuccessSound()),
                idRejectedFeedback = Feedback(null, null)
            )
        }

        @JvmStatic
        fun defaultSuccessSound(): Sound {
            return ResourceSound(R.raw.sc_id_captured)
        }

        @JvmStatic
        fun defaultFailureSound(): Sound {
            return ResourceSound(R.raw.sc_id_rejected)
        }
    }
}
