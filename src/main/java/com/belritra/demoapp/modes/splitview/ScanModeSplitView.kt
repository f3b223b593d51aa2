/*
 * Configures the split-view barcode scan mode. It narrows the capture view's scan area with
 * fractional margins, shows an animated laserline, sets a zero-radius location selection, and
 * forces the continuous-mode preference on. Each setting is applied through an override of a
 * BarcodeScanMode hook. Where an override calls super first, the values set here are written
 * afterwards and replace whatever the base applied. The symbology and preference lists it offers
 * are built on each access.
 */
package com.belritra.demoapp.modes.splitview

import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.area.RadiusLocationSelection
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinder
import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinderStyle
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.dropDotCode

import javax.inject.Inject

class ScanModeSplitView : BarcodeScanMode {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    /**
     * The resolver is taken straight from the application, so the string getters below work even
     * if no injector fills this field.
     */
    init {
        resourceResolver = DemoAppApplication.resourceResolver
    }

    override fun getType() = ScanMode.Type.SPLIT_VIEW

    /**
     * The analytics name equals the toolbar title, so it follows the localized string.
     */
    override val analyticsScreenName: String get() = toolBarTitle

    /**
     * A getter rather than a stored value, so the string is resolved again on each access.
     */
    override val toolBarTitle get() = resourceResolver.getString(R.string.action_bar_scanmode_split_view)

    override val defaultSymbologies get() = SymbologyInfo.get(
        Symbology.EAN8,
        Symbology.EAN13_UPCA,
        Symbology.UPCE,
        Symbology.CODE128,
        Symbology.CODE39
    )

    override fun updateScanUi(picker: DataCaptureView, capture: DataCaptureMode, preferenceAccessor: PreferenceAccessor, aspectRatio: Float, isInPortrait: Boolean) {
        super.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        // The second and fourth margins are 0.3 of the view and the others are zero. Setting them
        // after super lets these margins win over any the base applied.
        picker.scanAreaMargins = MarginsWithUnit(
            FloatWithUnit(0f, MeasureUnit.FRACTION),
            FloatWithUnit(0.3f, MeasureUnit.FRACTION),
            FloatWithUnit(0f, MeasureUnit.FRACTION),
            FloatWithUnit(0.3f, MeasureUnit.FRACTION)
        )
    }

    /**
     * Super is not called, so this method alone decides the overlay: an animated laserline
     * viewfinder plus the default brush.
     */
    override fun updateOverlay(preferenceAccessor: PreferenceAccessor, barcodeCaptureOverlay: BarcodeCaptureOverlay, aspectRatio: Float, isInPortrait: Boolean) {
        barcodeCaptureOverlay.viewfinder = LaserlineViewfinder(LaserlineViewfinderStyle.ANIMATED)
        useDefaultBrush(barcodeCaptureOverlay)
    }

    /**
     * The continuous-mode preference is written on every call. Any value stored for it is reset to
     * true whenever scan settings are updated.
     */
    override fun updateScanSettings(preferenceAccessor: PreferenceAccessor, settings: BarcodeCaptureSettings) {
        super.updateScanSettings(preferenceAccessor, settings)
        // Assigned after super, so this zero-radius selection replaces any location selection the
        // base configured.
        settings.locationSelection = RadiusLocationSelection(FloatWithUnit(0f, MeasureUnit.FRACTION))

        // Split view always scans in continuous mode.
        preferenceAccessor.setBoolean(
            resourceResolver.getString(R.string.preference_continuous_mode_key),
            true
        )
    }

    /**
     * Offers all symbologies that dropDotCode keeps, not only the defaults.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo> get() {
        val symbologies = SymbologyInfo.allSymbologies
        return symbologies.dropDotCode()
    }

    /**
     * The keys for this mode come first and the base keys are appended after them. Duplicates
     * between the two are kept.
     */
    override val additionalPreferenceKeys: Array<String> get() {
        val keys = arrayOf(
            resourceResolver.getString(R.string.preference_rotate_key),
            resourceResolver.getString(R.string.preference_resolution_key),
            resourceResolver.getString(R.string.preference_autotorch_key),
            resourceResolver.getString(R.string.preference_scan_sound_key),
            resourceResolver.getString(R.string.preference_scan_vibrate_key),
            resourceResolver.getString(R.string.preference_duplicate_filter_key),
            resourceResolver.getString(R.string.preference_timeout_key),
            resourceResolver.getString(R.string.preference_scan_height_key))
        return (keys + super.additionalPreferenceKeys)
    }
}
