/*
 * Sets up Swiss payment scanning as both a text capture and a barcode mode: the constructor fills
 * the resolver and Gson itself and fixes text capture settings built from REGEX and WHITE_LIST.
 * Titles and preference keys are resolved through the resolver on every read, QR is the only
 * default symbology, and updateScanUi runs the text capture behaviour before the barcode one.
 */
package com.belritra.demoapp.modes.swisspayment

import com.google.gson.Gson
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.DemoAppApplication
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.TextCaptureMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver

import javax.inject.Inject

/**
 * This mode, when set, will scan Swiss payment code information. This involves doing text recognition using a regular
 * expression.
 */
class ScanModeSwissPayment : TextCaptureMode, BarcodeScanMode {

    /**
     * Both injected fields are also assigned in init, so the getters below work from construction
     * onward even without injection.
     */
    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    override lateinit var gson: Gson

    /**
     * Assigned only in init, from the companion constants.
     */
    override val settingsModel: TextCaptureMode.TextCaptureSettingsModel

    init {
        resourceResolver = DemoAppApplication.resourceResolver
        gson = Gson()
        this.settingsModel = TextCaptureMode.TextCaptureSettingsModel(
                regex = REGEX,
                characterWhitelist = WHITE_LIST)
    }

    override fun getType() = ScanMode.Type.SWISS_PAYMENT

    /**
     * Same text as the toolbar title, read again from resources on each access.
     */
    override val analyticsScreenName get() = toolBarTitle

    override val toolBarTitle: String
        get() = resourceResolver.getString(R.string.action_bar_scanmode_swiss_payment)

    /**
     * QR is the only default; symbologiesInPreferences returns an empty array.
     */
    override val defaultSymbologies: Array<SymbologyInfo>
        get() = SymbologyInfo.get(*arrayOf(Symbology.QR))

    override val symbologiesInPreferences: Array<SymbologyInfo>
        get() = emptyArray()

    override val additionalPreferenceKeys: Array<String>
        get() = arrayOf(
                resourceResolver.getString(R.string.preference_aim_and_scan_ocr_key),
                resourceResolver.getString(R.string.preference_resolution_key),
                resourceResolver.getString(R.string.preference_scan_sound_key),
                resourceResolver.getString(R.string.preference_autotorch_key),
                resourceResolver.getString(R.string.preference_scan_vibrate_key))

    /**
     * Both interfaces supply updateScanUi, so Kotlin requires this override; text capture setup
     * runs first, then barcode setup, with identical arguments.
     */
    override fun updateScanUi(picker: DataCaptureView, capture: DataCaptureMode,
                              preferenceAccessor: PreferenceAccessor, aspectRatio: Float, isInPortrait: Boolean) {
        super<TextCaptureMode>.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
        super<BarcodeScanMode>.updateScanUi(picker, capture, preferenceAccessor, aspectRatio, isInPortrait)
    }

    /**
     * Left empty, so the barcode overlay is not adjusted for this mode.
     */
    override fun updateOverlay(preferenceAccessor: PreferenceAccessor,
                               barcodeCaptureOverlay: BarcodeCaptureOverlay, aspectRatio: Float,
                               isInPortrait: Boolean) {

        // nothing to do
    }

    private companion object {

        /**
         * REGEX is REGEX_ESR and REGEX_ESR_PLUS joined as alternatives in one group.
         */
        @Deprecated("")
        const val REGEX = "((([0-9]{13}>[0-9]{27}\\+\\s+[0-9]{9}>)|([0-9]{13}>[0-9]{16}\\+\\s+[0-9]{9}>)|([0-9]{27}\\+\\s[0-9]{9}>\n[0-9]{9}>))|[0-9]{3}>[0-9]{27}\\+\\s+[0-9]{9}>)"
        @Deprecated("")
        const val REGEX_ESR = "(([0-9]{13}>[0-9]{27}\\+\\s+[0-9]{9}>)|([0-9]{13}>[0-9]{16}\\+\\s+[0-9]{9}>)|([0-9]{27}\\+\\s[0-9]{9}>\n[0-9]{9}>))"
        @Deprecated("")
        const val REGEX_ESR_PLUS = "[0-9]{3}>[0-9]{27}\\+\\s+[0-9]{9}>"

        /**
         * Limits recognized characters to digits, '>', '+' and the space used by the patterns.
         */
        @Deprecated("")
        const val WHITE_LIST = "0123456789>+ "
    }
}
