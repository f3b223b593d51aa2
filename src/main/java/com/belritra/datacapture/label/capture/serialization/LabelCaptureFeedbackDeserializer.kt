package com.belritra.datacapture.label.capture.serialization

import com.belritra.datacapture.core.internal.sdk.common.feedback.FeedbackDeserializer
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.label.capture.LabelCaptureFeedback

import kotlin.jvm.JvmStatic

/**
 * The [LabelCaptureFeedbackDeserializer] class is responsible for deserializing the JSON
 * representation of a [LabelCaptureFeedback] object.
 */
object LabelCaptureFeedbackDeserializer {

    /**
     * Returns a [LabelCaptureFeedback] object from a JSON object.
     */
    @JvmStatic
    fun fromJson(json: JsonValue): LabelCaptureFeedback =
        LabelCaptureFeedback.defaultFeedback().apply {
            // Starts from the default feedback. Only a "success" object overrides it, and a
            // missing key leaves the default success feedback unchanged.
            json.getByKeyAsObject("success", null)?.let {
                success = FeedbackDeserializer.fromJson(it)
            }
        }
}
