/*
 * Defines the MULTIPLE batch-scanning mode: its analytics screen name, its symbology defaults and
 * the preference keys it reads. Resource strings are resolved through the application-wide
 * ResourceResolver, and the batch settings are left untouched.
 */
package com.belritra.demoapp.modes.multiscan

import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.MatrixScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class ScanModeMultiple : MatrixScanMode {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    init {
        // Assigned directly in init, so the lateinit field is set even if no injection runs; both
        // string-based properties below depend on it.
        resourceResolver = DemoAppApplication.resourceResolver
    }

    override fun getType() = ScanMode.Type.MULTIPLE

    override val analyticsScreenName: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_multiple)

    // All symbologies are enabled by default for this mode
    override val defaultSymbologies: Array<SymbologyInfo>
        get() = SymbologyInfo.allSymbologies.map { it }.toTypedArray()

    // No symbologies override for this mode
    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = emptyArray()

    /**
     * The continuous-mode key comes first, followed by whatever keys MatrixScanMode supplies by
     * default.
     */
    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(resourceResolver.getString(R.string.preference_continuous_mode_key)) +
            super.additionalPreferenceKeys

    override fun updateScanSettings(
        preferenceAccessor: PreferenceAccessor,
        settings: BarcodeBatchSettings
    ) {
        // This mode keeps the batch settings unchanged
    }
}
