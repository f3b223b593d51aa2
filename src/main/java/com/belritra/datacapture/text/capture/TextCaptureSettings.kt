/*
 * Public settings for text capture, backed by native settings. Duplicate filter, license fields,
 * recognition backend and the k-out-of-n values live in the native object, while ocr_engine and
 * the combine flag are kept only in Kotlin fields. The location selection is stored in both
 * places. fromJson first builds the native settings from the JSON and then runs the deserializer
 * over the same JSON on the new object. getProperty and setProperty expose a fixed set of string
 * keys over both kinds of storage.
 */
package com.belritra.datacapture.text.capture

import com.belritra.datacapture.core.area.LocationSelection
import com.belritra.datacapture.core.common.Direction
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.text.capture.serialization.TextCaptureDeserializer
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

class TextCaptureSettings internal constructor(
    impl: NativeTextCaptureSettings
) : TextCaptureSettingsProxy {

    private val proxyAdapter = TextCaptureSettingsProxyAdapter(impl)

    /**
     * Kept only here and never passed to the native settings; it is reachable only through the
     * property keys.
     */
    private var combineCapturedTextsIntoSingleResult = false

    private var ocrEngine: String = "default"

    /**
     * Cached because the native side receives only the underlying implementation, which cannot be
     * turned back into the public object.
     */
    private var locationSelectionValue: LocationSelection? = null

    /**
     * Time interval between a text being recognized and it being captured again.
     */
    var duplicateFilter: TimeInterval
        get() {
            // Native storage is whole milliseconds as an Int; for example, 2000 becomes a
            // two-second interval.
            return TimeInterval.millis(_impl().duplicateFilterMillis.toLong())
        }
        set(value) {
            _impl().duplicateFilterMillis = value.asMillis().toInt()
        }

    /**
     * Location selection which will be used.
     */
    var locationSelection: LocationSelection?
        get() {
            return locationSelectionValue
        }
        set(value) {
            locationSelectionValue = value
            // Null clears the native selection.
            _impl().setLocationSelection(value?._locationSelectionImpl())
        }

    companion object {
        /**
         * Creates a TextCaptureSettings object from JSON data.
         *
         * @param jsonData String
         * @return TextCaptureSettings
         */
        @JvmStatic
        fun fromJson(jsonData: String): TextCaptureSettings {
            // The native object must exist before the deserializer runs, because the deserializer
            // works on the finished TextCaptureSettings.
            val nativeSettings =
                NativeTextCaptureSettings.createFromJson(JsonValue(jsonData)._impl())
            return TextCaptureSettings(nativeSettings).also {
                it.updateFromJson(jsonData)
            }
        }
    }

    fun getProperty(key: String): Any? {
        // Unknown keys return null rather than failing.
        return when (key) {
            "licenseKey" -> _impl().licenseKey
            "licensee" -> _impl().licensee
            "recognitionBackend" -> _impl().recognitionBackend
            "ocr_engine" -> ocrEngine
            "combineCapturedTextsIntoSingleResult" -> combineCapturedTextsIntoSingleResult
            "k_out_of_n_filter_window_size" -> _impl().kOutOfNFilterWindowSize
            "k_out_of_n_filter_threshold" -> _impl().kOutOfNFilterThreshold
            else -> null
        }
    }

    /**
     * Unknown keys are ignored. A value of the wrong type throws ClassCastException, so
     * setProperty("k_out_of_n_filter_threshold", "3") fails where 3 succeeds.
     */
    fun setProperty(key: String, value: Any) {
        when (key) {
            "licenseKey" -> _impl().licenseKey = value as String
            "licensee" -> _impl().licensee = value as String
            "recognitionBackend" -> _impl().recognitionBackend = value as String
            "ocr_engine" -> ocrEngine = value as String
            "combineCapturedTextsIntoSingleResult" ->
                combineCapturedTextsIntoSingleResult = value as Boolean
            "k_out_of_n_filter_window_size" -> _impl().kOutOfNFilterWindowSize = value as Int
            "k_out_of_n_filter_threshold" -> _impl().kOutOfNFilterThreshold = value as Int
        }
    }

    fun updateFromJson(jsonData: String) {
        TextCaptureDeserializer().updateSettingsFromJson(this, jsonData)
    }

    @get:ProxyFunction(nativeName = "getUserRecognitionDirection", property = "recognitionDirection")
    @set:ProxyFunction(nativeName = "setUserRecognitionDirection", property = "recognitionDirection")
    override var recognitionDirection: Direction
        get() = proxyAdapter.recognitionDirection
        set(value) {
            // Delegated to the proxy adapter; the annotations map this property to the native
            // getter and setter names.
            proxyAdapter.recognitionDirection = value
        }

    /**
     * Every native read and write in this class goes through this call.
     */
    @NativeImpl
    override fun _impl(): NativeTextCaptureSettings = proxyAdapter._impl()
}
