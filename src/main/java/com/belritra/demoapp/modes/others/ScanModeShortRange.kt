/*
 * Defines the short-range barcode scan mode. It supplies a toolbar title that is also used as the
 * analytics screen name, a default set of seven symbologies, every symbology as a preference
 * choice, and the preference keys the mode exposes. Its overlay always gets an animated laser line
 * viewfinder and the default brush, whatever the preferences or screen shape.
 */
package com.belritra.demoapp.modes.others

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinder
import com.belritra.datacapture.core.ui.viewfinder.LaserlineViewfinderStyle
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class ScanModeShortRange : BarcodeScanMode {
    /**
     * The init block assigns this from the application, so the string getters below can read it as
     * soon as the object is constructed instead of waiting for injection.
     */
    @Inject
    lateinit var resourceResolver: ResourceResolver

    init {
        resourceResolver = DemoAppApplication.resourceResolver
    }

    private val phoneWhitelist = arrayOf("nexus 5", "nexus 5x", "sm-g950f")

    override fun getType() = ScanMode.Type.SHORT_RANGE

    override val analyticsScreenName: String get() = toolBarTitle

    override val toolBarTitle: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_short_range)

    override val defaultSymbologies: Array<SymbologyInfo>
        get() = SymbologyInfo.get(
            Symbology.EAN13_UPCA,
            Symbology.UPCE,
            Symbology.EAN8,
            Symbology.CODE128,
            Symbology.CODE39,
            Symbology.QR,
            Symbology.DATA_MATRIX
        )

    /**
     * Preferences offer the full symbology list, which is wider than the seven in
     * defaultSymbologies.
     */
    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = SymbologyInfo.allSymbologies

    /**
     * The mode's own five keys come first, followed by whatever keys the base interface
     * contributes.
     */
    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
            resourceResolver.getString(R.string.preference_continuous_mode_key),
            resourceResolver.getString(R.string.preference_duplicate_filter_key),
            resourceResolver.getString(R.string.preference_resolution_key),
            resourceResolver.getString(R.string.preference_scan_sound_key),
            resourceResolver.getString(R.string.preference_scan_vibrate_key)
        ) + super.additionalPreferenceKeys

    /**
     * preferenceAccessor, aspectRatio and isInPortrait are not read here, and each call replaces
     * the viewfinder with a new instance.
     */
    override fun updateOverlay(
        preferenceAccessor: PreferenceAccessor,
        barcodeCaptureOverlay: BarcodeCaptureOverlay,
        aspectRatio: Float,
        isInPortrait: Boolean
    ) {
        barcodeCaptureOverlay.viewfinder = LaserlineViewfinder(LaserlineViewfinderStyle.ANIMATED)
        useDefaultBrush(barcodeCaptureOverlay)
    }
}
