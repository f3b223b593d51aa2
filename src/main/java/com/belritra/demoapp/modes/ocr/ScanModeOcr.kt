/*
 * Defines the OCR text-capture scan mode. It reports type OCR, offers no barcode symbologies, and
 * lists the preferences this mode exposes, with each key and the toolbar title looked up in string
 * resources. Every property is computed on each read through resourceResolver, so init must assign
 * it before any getter runs.
 */
package com.belritra.demoapp.modes.ocr

import com.google.gson.Gson
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.TextCaptureMode
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class ScanModeOcr : TextCaptureMode {

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    override lateinit var gson: Gson

    /**
     * Both injected fields are assigned here from the application and a new Gson, so the object
     * works even when no injector runs and the getters never hit an uninitialized lateinit.
     */
    init {
        resourceResolver = DemoAppApplication.resourceResolver
        gson = Gson()
    }

    override val settingsModel = TextCaptureMode.TextCaptureSettingsModel()
    override fun getType() = ScanMode.Type.OCR
    override val analyticsScreenName get() = toolBarTitle
    override val symbologiesInPreferences get() = emptyArray<SymbologyInfo>()
    override val toolBarTitle get() = resourceResolver.getString(R.string.action_bar_scanmode_ocr)
    override val defaultSymbologies get() = emptyArray<SymbologyInfo>()

    /**
     * Built fresh on every read, in this order: aim-and-scan, rotation, resolution, regex, the
     * scan-area toggle, its x and y origin, width and height, then sound and vibration.
     */
    override val additionalPreferenceKeys get() = arrayOf(
        resourceResolver.getString(R.string.preference_aim_and_scan_ocr_key),
        resourceResolver.getString(R.string.preference_rotate_key),
        resourceResolver.getString(R.string.preference_resolution_key),
        resourceResolver.getString(R.string.preference_ocr_regex_key),
        resourceResolver.getString(R.string.preference_ocr_scan_area_key),
        resourceResolver.getString(R.string.preference_ocr_scan_area_x_origin_key),
        resourceResolver.getString(R.string.preference_ocr_scan_area_y_origin_key),
        resourceResolver.getString(R.string.preference_ocr_scan_area_width_key),
        resourceResolver.getString(R.string.preference_ocr_scan_area_height_key),
        resourceResolver.getString(R.string.preference_scan_sound_key),
        resourceResolver.getString(R.string.preference_scan_vibrate_key)
    )
}
