/*
 * Translates stored preferences into barcode capture configuration for the scan modes that
 * implement this interface. updateScanSettings runs a fixed sequence of private helpers over one
 * BarcodeCaptureSettings, and each helper reads its values through PreferenceAccessor using keys
 * resolved from string resources. Feedback, overlay brush, viewfinder dimming and scan-area
 * margins are separate default methods that callers invoke on their own. updateOverlay has no body
 * here and must be supplied by each mode. The scan intention and selection mode helpers act only
 * when the mode's additionalPreferenceKeys lists their keys, so a mode opts in by overriding that
 * property.
 */
package com.belritra.demoapp.modes

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.common.asScanIntention
import com.belritra.demoapp.common.asSelectionMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.CompositeTypeInfo
import com.belritra.demoapp.scan.SymbologyInfo
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

interface BarcodeScanMode : ScanMode {

    /**
     * The default keys are only the regex and show-not-matching ones. With this default,
     * updateScanIntention and updateSelectionMode find nothing to do and leave those settings as
     * they are.
     */
    override val additionalPreferenceKeys
        get() = arrayOf(
            DemoAppApplication.getResourceResolver()
                .getString(R.string.preference_barcode_regex_key),
            DemoAppApplication.getResourceResolver()
                .getString(R.string.preference_show_not_matching_barcodes),
        )
    /**
     * Method For Updating the ScanSetting. By default, it enables the symbologies according to the preferences
     * It also enables the composite types capabilities according to the preferences.
     *
     * Any scan mode specific Scan Settings will need to set BarcodeCapture#applyScanSettings first
     * and then set the necessary settings afterwards.
     */
    fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // Symbologies are set before composite types on purpose. The composite step may enable
        // extra symbologies through enableSymbologies, and running the symbology loop afterwards
        // could switch them off again.
        updateSymbologySettings(preferenceAccessor, settings)
        updateCompositeTypes(preferenceAccessor, settings)
        updateCodeDuplicateFilter(preferenceAccessor, settings)
        // This is set by raw property name on every call, whatever the preferences say.
        settings.setProperty("sharp_symbol_count_check_enabled", false)
        updateScanIntention(preferenceAccessor, settings)
        updateSelectionMode(preferenceAccessor, settings)
    }

    private fun updateSymbologySettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        // Every listed symbology is written explicitly, so a symbology with no stored preference
        // ends up disabled rather than keeping its previous state.
        for (info in SymbologyInfo.allSymbologies) {
            val enabled = preferenceAccessor.getBoolean(info.preferenceKey, false)
            settings.getSymbologySettings(info.symbology).isEnabled = enabled
            // For QR and Data Matrix, color-inverted reading is tied to the same flag, so enabling
            // either one also enables its inverted form.
            if (info.symbology == Symbology.QR
                || info.symbology == Symbology.DATA_MATRIX
            ) {
                settings.getSymbologySettings(info.symbology).isColorInvertedEnabled = enabled
            }
        }
    }

    private fun updateCompositeTypes(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        val compositeTypes = CompositeTypeInfo.allCompositeTypes
            .filter { preferenceAccessor.getBoolean(it.preferenceKey, false) }
            .map(CompositeTypeInfo::compositeType)
        // EnumSet.copyOf throws on an empty non-EnumSet collection, so this guard is required.
        // When no composite type is selected, the settings' composite types are left untouched.
        if (compositeTypes.isNotEmpty()) {
            val enabledTypes = EnumSet.copyOf(compositeTypes)
            settings.setEnabledCompositeTypes(enabledTypes)
            settings.enableSymbologies(enabledTypes)
        }
    }

    private fun updateCodeDuplicateFilter(
        preferenceAccessor: PreferenceAccessor, settings: BarcodeCaptureSettings
    ) {
        val continuousMode = preferenceAccessor.getBoolean(
            DemoAppApplication.getResourceResolver().getString(R.string.preference_continuous_mode_key),
            false
        )

        val smartDuplicateFilterEnabled = preferenceAccessor.getBoolean(
            DemoAppApplication.getResourceResolver().getString(R.string.preference_smart_duplicate_filter_key),
            true
        )

        // The value is stored in seconds. For example, 3 becomes 3000 ms and the default of 1
        // becomes 1000 ms. Zero or negative values are passed through unchanged as milliseconds.
        val storedIntervalInSeconds = preferenceAccessor.getInt(
            DemoAppApplication.getResourceResolver().getString(R.string.preference_duplicate_filter_key),
            1
        ).toLong()
        val intervalInMillis =
            if (storedIntervalInSeconds > 0L) TimeUnit.SECONDS.toMillis(storedIntervalInSeconds) else storedIntervalInSeconds

        // The stored interval is used only when continuous mode is on and the smart filter is off.
        // In every other case a fixed ScanMode constant is used.
        val interval = when {
            // -2 ms selects the smart duplicate filter
            continuousMode && smartDuplicateFilterEnabled -> TimeInterval.millis(ScanMode.CODE_SMART_DUPLICATE_FILTER)
            continuousMode && !smartDuplicateFilterEnabled -> TimeInterval.millis(intervalInMillis)
            else -> TimeInterval.millis(ScanMode.CODE_DUPLICATE_FILTER)
        }

        settings.codeDuplicateFilter = interval
    }

    private fun updateScanIntention(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        val scanIntentionKey = DemoAppApplication.getResourceResolver()
            .getString(R.string.preference_smart_scan_intention_key)
        // Membership in additionalPreferenceKeys acts as the mode's opt-in. A missing stored value
        // defaults to smart scan intention.
        if (additionalPreferenceKeys.contains(scanIntentionKey)) {
            val smartScanIntention = preferenceAccessor.getBoolean(scanIntentionKey, true)
            settings.scanIntention = smartScanIntention.asScanIntention()
        }
    }

    private fun updateSelectionMode(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeCaptureSettings
    ) {
        val selectionModeKey = DemoAppApplication.getResourceResolver()
            .getString(R.string.preference_selection_mode_key)
        if (additionalPreferenceKeys.contains(selectionModeKey)) {
            val stringValue = preferenceAccessor.getString(
                selectionModeKey,
                DemoAppApplication.getResourceResolver().getString(R.string.default_selection_mode)
            )
            // The stored string is converted together with the resources and the default selection
            // mode string id.
            settings.selectionMode = stringValue!!.asSelectionMode(
                DemoAppApplication.getResourceResolver().resources,
                R.string.default_selection_mode
            )
        }
    }

    /**
     * Method for updating the success feedback. Sound and vibration are enabled separately,
     * according to the preferences, using the default feedback values.
     */
    fun updateBarcodeCaptureFeedback(
        preferenceAccessor: PreferenceAccessor,
        barcodeCapture: BarcodeCapture
    ) {
        val soundEnabled = preferenceAccessor.getBoolean(
            DemoAppApplication.getResourceResolver().getString(R.string.preference_scan_sound_key),
            true
        )
        val vibrateEnabled = preferenceAccessor.getBoolean(
            DemoAppApplication.getResourceResolver()
                .getString(R.string.preference_scan_vibrate_key), true
        )

        // Sound and vibration are each taken from the default feedback only when enabled. With
        // both off, success feedback becomes Feedback(null, null). Only success feedback is
        // replaced.
        val defaultFeedback: Feedback = Feedback.defaultFeedback()
        val sound: Sound? = if (soundEnabled) defaultFeedback.sound else null
        val vibration: Vibration? = if (vibrateEnabled) defaultFeedback.vibration else null
        barcodeCapture.feedback.success = Feedback(vibration, sound)
    }

    fun useDefaultBrush(overlay: BarcodeCaptureOverlay) {
        // This replaces the overlay's brush with whatever defaultBrush() returns.
        overlay.brush = defaultBrush()
    }

    /**
     * Margins are derived from the picker width and leave a square area. For example, in portrait
     * at 1000x2000 px, the horizontal margin is 100 and the vertical margin is (2000 - 800) / 2 =
     * 600, giving a centred 800x800 area. When not in portrait, the two values swap sides.
     */
    fun restrictScanArea(picker: DataCaptureView, isInPortrait: Boolean) {
        val horizontalMargin =
            picker.width * VIEWFINDER_MARGIN_PERCENT
        val verticalMargin =
            (picker.height - (picker.width - 2 * horizontalMargin)) / 2

        val horizontalMarginWithUnit =
            FloatWithUnit(
                if (isInPortrait) horizontalMargin else verticalMargin,
                MeasureUnit.PIXEL
            )

        val verticalMarginWithUnit =
            FloatWithUnit(
                if (isInPortrait) verticalMargin else horizontalMargin,
                MeasureUnit.PIXEL
            )

        // The horizontal value goes on the left and right sides and the vertical value on the top
        // and bottom.
        val scanAreaMargins = MarginsWithUnit(
            horizontalMarginWithUnit,
            verticalMarginWithUnit,
            horizontalMarginWithUnit,
            verticalMarginWithUnit
        )

        picker.setScanAreaMargins(scanAreaMargins)
    }

    fun shouldRestrictScanArea(preferenceAccessor: PreferenceAccessor): Boolean {
        return preferenceAccessor.getBoolean(
            DemoAppApplication.getResourceResolver()
                .getString(R.string.preference_limit_scan_area_to_viewfinder_key)
        )
    }

    fun getViewfinderDimming(preferenceAccessor: PreferenceAccessor): Float {
        // Dimming is 0.5 only when the scan area is restricted, otherwise there is none.
        return if (shouldRestrictScanArea(preferenceAccessor)) DIMMING else 0f
    }

    /**
     * Each mode must implement this, receiving the aspect ratio and orientation to lay out its
     * overlay.
     */
    fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    )

    companion object {
        @JvmStatic val DIMMING = 0.5f
        @JvmStatic val VIEWFINDER_MARGIN_PERCENT = 0.1f
        // With a 0.1 margin on each side, this is 1 - 0.2 = 0.8, the share of the width that
        // restrictScanArea leaves inside its margins.
        @JvmStatic val VIEWFINDER_WIDTH_PERCENT = 1 - 2 * VIEWFINDER_MARGIN_PERCENT
    }
}
