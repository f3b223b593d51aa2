/*
 * Builds one of four fixed OCR templates when its button is tapped, stores it and asks the parent
 * to open scanning with it. Each click handler fills an OcrQrContent with a character whitelist, a
 * regex, a parser type and a four-value scan area. It then calls saveTemplate and logs an
 * analytics event named after the button. saveTemplate makes the same regex and scan-area checks
 * as the QR path but returns silently on failure. It stores the template the same way, replacing
 * anything already in the store.
 */
package com.belritra.demoapp.modes.ocr.template

import androidx.annotation.StringRes
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.BaseViewModel
import com.belritra.demoapp.modes.ocr.OcrQrContent
import com.belritra.demoapp.modes.ocr.ParserType
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

/**
 * Pick one of the predefined templates and start scanning using this template
 */
class OcrTemplateFromListFragmentViewModel(
    activityComponent: ActivityComponent,
    activityProvider: BaseViewModel.DataListener,
    private val parentDataListener: ParentDataListener?
) : BaseViewModel(activityProvider) {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var templateStore: OcrTemplateStore

    /**
     * Injection runs in the constructor, so resourceResolver is ready before getTitle reads it.
     */
    init {
        activityComponent.inject(this)
    }

    // Add an explicit title to the activity
    override fun getTitle(): String = resourceResolver.getString(R.string.action_bar_ocr_template_by_list)

    /**
     * The regex takes two letters, two digits and a four-character group, then one or more
     * four-digit groups and a last group of one to four digits, each followed by at most one
     * space. For example, "XX12 ABCD 1234 5678 90" matches: XX, 12, ABCD, the groups "1234 " and
     * "5678 ", then 90.
     */
    fun onIbanTemplateClick() {
        val scanArea = floatArrayOf(0.5f, 0.5f, 0.9f, 0.1f)
        val savedTemplateParameters = OcrQrContent(
            whitelist = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ",
            regex = "([A-Z]{2}[0-9]{2}\\s?[0-9A-Z]{4}\\s?(?:[0-9]{4}\\s?){1,}[0-9]{1,4})",
            parser = ParserType.IBAN,
            scanArea = scanArea
        )
        saveTemplate(savedTemplateParameters)
        sendClickAnalytics(R.string.ocr_template_from_list_iban)
    }

    /**
     * The whitelist leaves out I, O and Q, while the regex accepts any run of 17 to 20 uppercase
     * letters or digits.
     */
    fun onVinTemplateClick() {
        val scanArea = floatArrayOf(0.5f, 0.5f, 0.9f, 0.1f)
        val savedTemplateParameters = OcrQrContent(
            whitelist = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ",
            regex = "([A-Z0-9]{17,20})",
            parser = ParserType.VIN_NO_CHECKSUM,
            scanArea = scanArea
        )
        saveTemplate(savedTemplateParameters)
        sendClickAnalytics(R.string.ocr_template_from_list_vin)
    }

    /**
     * The regex \S+ matches any run of characters that are not whitespace. This template's last
     * scan-area value is 0.08, where the IBAN and VIN templates use 0.1.
     */
    fun onGs1TemplateClick() {
        val scanArea = floatArrayOf(0.5f, 0.5f, 0.9f, 0.08f)
        val savedTemplateParameters = OcrQrContent(
            whitelist = "",
            regex = "\\S+",
            parser = ParserType.GS1,
            scanArea = scanArea
        )
        saveTemplate(savedTemplateParameters)
        sendClickAnalytics(R.string.ocr_template_from_list_gs1)
    }

    /**
     * Matches six to eight uppercase letters or digits, for example A1B2C3. The third scan-area
     * value is 0.7, where the other templates use 0.9.
     */
    fun onLotTemplateClick() {
        val scanArea = floatArrayOf(0.5f, 0.5f, 0.7f, 0.1f)
        val savedTemplateParameters = OcrQrContent(
            whitelist = "",
            regex = "([A-Z0-9]{6,8})",
            parser = ParserType.LOT,
            scanArea = scanArea
        )
        saveTemplate(savedTemplateParameters)
        sendClickAnalytics(R.string.ocr_template_from_list_lot)
    }

    /**
     * Logged without a value, unlike the QR path, which adds the raw code text. It is called even
     * when saveTemplate returned early.
     */
    private fun sendClickAnalytics(@StringRes nameRes: Int) {
        val actionName = resourceResolver.getString(nameRes)
        val categoryName = resourceResolver.getString(R.string.analytics_category_ocr_template)
        analytics.logEvent(actionName, categoryName)
    }

    private fun saveTemplate(parsedCode: OcrQrContent) {
        val regex = parsedCode.regex
        // A template that fails these checks is not stored or opened, and no message is shown.
        if (regex == null || !parsedCode.isScanAreaValid()) {
            return
        }
        // Tapping the button replaces the whole content
        templateStore.clear()
        val templateId = templateStore.storeTemplate(
            OcrTemplateStore.OcrTemplate(
                name = "OcrTemplate 1",
                mode = OcrTemplateStore.OcrTemplate.Mode.QR,
                qrContent = parsedCode
            )
        )
        // Tell parent to continue to ocr
        parentDataListener?.openOcrTemplateScanning(templateId)
    }

    /**
     * Declares the same method as the QR view model's ParentDataListener but is a separate
     * interface. The host activity must implement each one to be reached from both screens.
     */
    interface ParentDataListener {
        fun openOcrTemplateScanning(templateId: Long)
    }
}
