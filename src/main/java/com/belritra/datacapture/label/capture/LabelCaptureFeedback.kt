/*
 * Holds the Feedback emitted on a successful scan and serialises it as JSON under the key
 * "success".
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.common.feedback.Feedback
import org.json.JSONObject

class LabelCaptureFeedback private constructor(
    success: Feedback
) {
    var success: Feedback = success
        set(value) {
            // The previous Feedback is released before being replaced, so only the current one
            // holds resources.
            field.release()
            field = value
        }

    constructor() : this(Feedback(null, null))
    public fun toJson(): String {
        val json = JSONObject()
        json.put("success", JSONObject(success.toJson()))
        return json.toString()
    }

    companion object {
        @JvmStatic
        fun defaultFeedback(): LabelCaptureFeedback =
            LabelCaptureFeedback(Feedback.defaultFeedback())
    }

    internal fun onScannedSuccessfully() {
        success.emit()
    }
}
