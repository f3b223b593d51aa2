/*
 * Configures the MRZ text-recognition scan mode by supplying its title, the recognition settings
 * built from the private regex, whitelist and font constants, and its extra preference keys. Its
 * barcode symbology lists are empty, so only text capture is set up.
 */
package com.belritra.demoapp.modes.mrz

import com.google.gson.Gson
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.TextCaptureMode
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class ScanModeMrz : TextCaptureMode {

    @Inject
    override lateinit var gson: Gson

    @Inject
    lateinit var resourceResolver: ResourceResolver

    /**
     * Assigns both lateinit fields up front so the resource-backed getters work even when no
     * injector fills them. Reading an unassigned lateinit property would throw.
     */
    init {
        resourceResolver = DemoAppApplication.resourceResolver
        gson = Gson()
    }

    override fun getType() = ScanMode.Type.MRZ

    override val analyticsScreenName get() = toolBarTitle

    override val toolBarTitle: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_mrz)

    override val settingsModel = TextCaptureMode.TextCaptureSettingsModel(
            regex = REGEX,
            characterWhitelist = WHITE_LIST,
            fonts = FONTS
    )

    override val defaultSymbologies: Array<SymbologyInfo>
        get() = arrayOf()

    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = arrayOf()

    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(resourceResolver.getString(R.string.preference_aim_and_scan_ocr_key),
                resourceResolver.getString(R.string.preference_resolution_key),
                resourceResolver.getString(R.string.preference_rotate_key),
                resourceResolver.getString(R.string.preference_scan_sound_key),
                resourceResolver.getString(R.string.preference_scan_vibrate_key))

    private companion object {
        const val TD1_REGEX = "([A-Z0-9<]{30}\\n?){3}"
        const val TD2_REGEX = "([A-Z0-9<]{36}\\n?){2}"
        const val TD3_REGEX = "([A-Z0-9<]{44}\\n?){2}"
        const val SWISS_REGEX = "[A-Z0-9<]{9}\\n([A-Z0-9<]{30}\\n?){2}"
        // Accepts any one layout. TD1 is three 30-character lines (90 characters), TD2 is two
        // 36-character lines (72) and TD3 is two 44-character lines (88), each with an optional
        // line break. The Swiss variant requires a newline after its leading 9-character line.
        const val REGEX = "($TD1_REGEX|$TD2_REGEX|$TD3_REGEX|$SWISS_REGEX)"

        const val WHITE_LIST = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ<"

        val FONTS = arrayOf("ocrb")
    }
}
