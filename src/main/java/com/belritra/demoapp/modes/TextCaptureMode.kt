package com.belritra.demoapp.modes

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.text.capture.TextCaptureSettings

/**
 * Interface containing common logic for text capture modes.
 */
interface TextCaptureMode : ScanMode {

    /**
     * Settings are built by serializing the model with this Gson, so its configuration decides the
     * JSON that fromJson reads. Default Gson omits null fields.
     */
    val gson: Gson
    /**
     * Used by createTextCaptureSettings when no other model is passed.
     */
    val settingsModel: TextCaptureSettingsModel

    /**
     * Handle to the TextCaptureSettings not specific to any of the fields
     */
    fun createTextCaptureSettings(model: TextCaptureSettingsModel = settingsModel): TextCaptureSettings =
        TextCaptureSettings.fromJson(gson.toJson(model))

    /**
     * Data class representing settings used to create {@link TextCaptureSettings}
     * by Gson serialization.
     */
    data class TextCaptureSettingsModel(
        var recognitionQuad: Array<Point> = arrayOf(
            // Normalized coordinates of the rectangle Ordering: Top Left (0), Top Right (1), Bottom Right (2), Bottom Left (3)
            Point(0f, 0f), Point(1f, 0f), Point(1f, 1f), Point(0f, 1f)
        ),
        var regex: String? = "",
        var minimalHeight: Float = 0f,
        var maximalHeight: Float = 1f,
        var recognizer: Recognizer? = null,
        var characterWhitelist: String? = null,
        var fonts: Array<String>? = null,
        var properties: Map<String, Any>? = null,
        val version: Int = 1
    )

    enum class Recognizer {
        // These names, not the constant names, are written to the settings JSON.
        @SerializedName("belritraOcr")
        BELRITRA_OCR,
        @SerializedName("dummy")
        DUMMY,
        @SerializedName("tesseract")
        TESSERACT,
        @SerializedName("priceLabel")
        PRICE_LABEL
    }

    companion object {
        const val K_OUT_OF_N_FILTER_THRESHOLD = "k_out_of_n_filter_threshold"
        const val K_OUT_OF_N_FILTER_WINDOW_SIZE = "k_out_of_n_filter_window_size"
    }
}
