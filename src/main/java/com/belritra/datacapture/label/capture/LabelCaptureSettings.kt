/*
 * Wraps a native label capture settings object: symbology lookups and the native handle go through
 * a proxy adapter, and a small string-keyed property bag sits on top. The nested builder collects
 * the native forms of label definitions and hands them to the native factory. Both build and
 * loadFromString unwrap the native result and throw IllegalArgumentException with the engine's
 * error when no settings come back. The OCR recognition backend name lives only on the Kotlin
 * side, while every other key is read from or written to the native object.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.barcode.capture.SymbologySettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.area.LocationSelection
import com.belritra.datacapture.label.internal.module.capture.NativeLabelDefinition
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSettings
import com.belritra.datacapture.tools.internal.sdk.NativeImpl

class LabelCaptureSettings(impl: NativeLabelCaptureSettings) : LabelCaptureSettingsProxy {

    private val proxyAdapter = LabelCaptureSettingsProxyAdapter(impl)

    var locationSelection: LocationSelection? = null
        set(value) {
            field = value
            // The native settings receive the selection's own native counterpart, or null to clear
            // it, while the field keeps the Kotlin wrapper for reads.
            _impl().setLocationSelection(value?._locationSelectionImpl())
        }

    /**
     * Only three keys are handled specially; any other key is read as an integer property, so
     * getProperty("licensee") returns the native licensee while getProperty("foo") becomes
     * getIntProperty("foo").
     */
    fun getProperty(key: String): Any? = when (key) {
        "licenseKey" -> _impl().licenseKey
        "ocrRecognitionBackend" -> ocrRecognitionBackend
        "licensee" -> _impl().licensee
        else -> _impl().getIntProperty(key)
    }

    fun setProperty(key: String, value: Any) {
        // For the three string keys the value is cast and throws ClassCastException if it is not a
        // String; for any other key a non-Int value is ignored.
        when (key) {
            "licenseKey" -> _impl().setLicenseKey(value as String)
            "ocrRecognitionBackend" -> ocrRecognitionBackend = value as String
            "licensee" -> _impl().setLicensee(value as String)
            else -> if (value is Int) _impl().setIntProperty(key, value )
        }
    }

    @NativeImpl
    override fun _impl(): NativeLabelCaptureSettings = proxyAdapter._impl()

    override fun getSymbologySettings(symbology: Symbology): SymbologySettings =
        proxyAdapter.getSymbologySettings(symbology)

    /** Collects label definitions; build() makes the settings from them (an engine error throws). */
    class LabelCaptureSettingsBuilder {
        internal val _labelDefinitions = ArrayList<NativeLabelDefinition>()

        // Stores the definition's native form and returns this builder for chaining.
        fun addLabel(labelDefinition: LabelDefinition) = apply { _labelDefinitions.add(labelDefinition._impl()) }

        fun label(name: String, func: LabelDefinition.LabelDefinitionBuilder.() -> Unit) {
            // The definition builder is given this settings builder and finished under the given
            // name; label returns Unit, so it cannot be chained like addLabel.
            LabelDefinition.LabelDefinitionBuilder(this).apply(func).buildFluent(name)
        }

        fun build(): LabelCaptureSettings {
            val result = NativeLabelCaptureSettings.create(_labelDefinitions, "", "")
            // When the native result carries no settings, its error becomes the message of the
            // thrown IllegalArgumentException.
            return LabelCaptureSettings(result.resultOr(null) ?: throw IllegalArgumentException(result.errorOrNull()))
        }
    }

    companion object {

        @JvmStatic
        fun loadFromString(string: String): LabelCaptureSettings =
            NativeLabelCaptureSettings.loadFromString(string).let { result ->
                LabelCaptureSettings(result.resultOr(null) ?: throw IllegalArgumentException(result.errorOrNull()))
            }
    }

    /**
     * Read and written only through getProperty and setProperty under "ocrRecognitionBackend";
     * nothing here passes it to the native settings.
     */
    private var ocrRecognitionBackend: String = "microblink"
}
