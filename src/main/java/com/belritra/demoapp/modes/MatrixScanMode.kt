package com.belritra.demoapp.modes

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.VideoResolution
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo

/**
 * Uses the same extra preference keys as BarcodeScanMode.
 */
interface MatrixScanMode : ScanMode {

    override val additionalPreferenceKeys
        get() = arrayOf(
            DemoAppApplication.getResourceResolver()
                .getString(R.string.preference_barcode_regex_key),
            DemoAppApplication.getResourceResolver()
                .getString(R.string.preference_show_not_matching_barcodes),
        )

    /**
     * Area margins in absolute units that are *not* viewed by the barcode
     * tracking functionality.
     *
     * The default is 0 margins for the left, top and right sides and
     * FloatWithUnit(80, MeasureUnit.DIP) for the bottom side.
     *
     * @return (MarginsWithUnit) The margins that are used.
     */
    fun getScanAreaMargins(): MarginsWithUnit {
        return MarginsWithUnit(
            FloatWithUnit(0f, MeasureUnit.DIP),
            FloatWithUnit(0f, MeasureUnit.DIP),
            FloatWithUnit(0f, MeasureUnit.DIP),
            FloatWithUnit(80f, MeasureUnit.DIP)
        )
    }

    /**
     * Method For Updating the ScanSetting. By default, it enables the symbologies according to the preferences
     *
     * Any scan mode specific Scan Settings will need to set BatchScanSettings#applyScanSettings first
     * and then set the necessary settings afterwards.
     */
    fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeBatchSettings
    ) {
        // Only symbology flags are applied here. Composite types, duplicate filter, scan intention
        // and selection mode are not handled for batch settings.
        for (info in SymbologyInfo.allSymbologies) {
            val enabled = preferenceAccessor.getBoolean(info.preferenceKey, false)
            settings.getSymbologySettings(info.symbology).isEnabled = enabled
            // Colour inversion follows the enabled flag for QR and Data Matrix only.
            if (info.symbology == Symbology.QR
                || info.symbology == Symbology.DATA_MATRIX
            ) {
                settings.getSymbologySettings(info.symbology).isColorInvertedEnabled = enabled
            }
        }
    }

    /**
     * Updates CameraSettings according to Preferences.
     *
     * @param cameraSettings The CameraSettings instance to be updated.
     * @param preferenceAccessor Preference Accessor to pull preferences from.
     */
    override fun updateCameraSettings(
        cameraSettings: CameraSettings,
        preferenceAccessor: PreferenceAccessor
    ) {
        // The camera API is chosen first, then the resolution is fixed at FULL_HD, overriding any
        // resolution set before this line.
        setCameraApiFromPreferences(cameraSettings, preferenceAccessor)
        cameraSettings.preferredResolution = VideoResolution.FULL_HD
    }

    /**
     * The default does nothing. A mode overrides it when its overlay depends on preferences or
     * orientation.
     */
    fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        matrixScanBasicOverlay: BarcodeBatchBasicOverlay,
        isInPortrait: Boolean
    ) {
    }
}
