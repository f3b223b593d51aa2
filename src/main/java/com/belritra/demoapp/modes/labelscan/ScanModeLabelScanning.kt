/*
 * Configures the label scanning mode: the resolutions it allows, its preference defaults, its
 * symbologies and the extra preference keys it reads. validatePreferences builds a
 * PreferenceAccessor over this mode and reads the stored label type and the adaptive recognition
 * flag. It returns a PreferencesError only for the shopping receipt type with the engine off. The
 * error's positive button switches the engine preference on, while the negative button carries
 * only a title. Every property getter rebuilds its value from the shared resource resolver each
 * time it is read.
 */
package com.belritra.demoapp.modes.labelscan

import android.content.Context
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.PreferencesError
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo

class ScanModeLabelScanning : ScanMode {
    private val resourceResolver = DemoAppApplication.resourceResolver

    override fun getType(): ScanMode.Type = ScanMode.Type.LABEL_SCANNING

    override val analyticsScreenName: String get() = resourceResolver.getString(R.string.action_bar_scanmode_label_scanning)

    /**
     * The default resolution in preferencesDefaults, FULL_HD, is one of these two values.
     */
    override val allowedResolutions: Set<String> get() = setOf("FULL_HD", "UHD4K")

    override val preferencesDefaults: Map<String, Any> get() {
        return mapOf(
            Pair(resourceResolver.getString(R.string.preference_camera_api2_key), true),
            Pair(resourceResolver.getString(R.string.preference_resolution_key), "FULL_HD")
        )
    }

    override val defaultSymbologies: Array<SymbologyInfo> get() {
        // Copies every known symbology into a new array, so the default list holds all of them.
        return SymbologyInfo.allSymbologies.map { it }.toTypedArray()
    }

    /**
     * Always empty for this mode.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo> get() = arrayOf()

    override fun hasTorchSwitchEnabled(): Boolean = false

    override val additionalPreferenceKeys: Array<String> get() {
        return arrayOf(
            resourceResolver.getString(R.string.preference_label_type_key),
            resourceResolver.getString(R.string.preference_label_date_format_type_key),
            resourceResolver.getString(R.string.preference_label_accept_partial_dates_key),
            resourceResolver.getString(R.string.preference_label_adaptive_recognition_engine_key),
            resourceResolver.getString(R.string.preference_resolution_key),
        )
    }

    override fun validatePreferences(context: Context): PreferencesError? {
        val preferenceAccessor = PreferenceAccessor(context, this)
        val selectedLabelType = preferenceAccessor.getString(
            resourceResolver.getString(R.string.preference_label_type_key),
            resourceResolver.getString(R.string.default_label_type_id)
        )
        // The default id keeps the read non-null when nothing is stored. An id that matches no
        // LabelType gives null, which passes validation.
        val labelType = LabelType.fromId(selectedLabelType!!)
        val adaptiveRecognitionEnabled = preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_label_adaptive_recognition_engine_key),
            false
        )
        // Receipt scanning requires the adaptive recognition engine
        if (labelType == LabelType.ShoppingReceipt && !adaptiveRecognitionEnabled) {
            // Example: if the receipt type is stored with the engine flag false, this error is
            // returned; accepting it writes true, so the next validation returns null.
            return PreferencesError(
                message = resourceResolver.getString(R.string.error_adaptive_recognition_message),
                positiveButton = PreferencesError.Button(
                    title = resourceResolver.getString(R.string.error_adaptive_recognition_button_positive),
                    action = {
                        preferenceAccessor.setBoolean(
                            resourceResolver.getString(R.string.preference_label_adaptive_recognition_engine_key),
                            true
                        )
                        true
                    }
                ),
                negativeButton = PreferencesError.Button(resourceResolver.getString(R.string.error_adaptive_recognition_button_negative))
            )
        }
        return null
    }
}
