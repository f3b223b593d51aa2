/*
 * Turns a scanned QR code into an OCR template and hands its id to the parent screen. For each
 * session update, only the first newly recognized barcode is used, and it must be a QR code. Its
 * text is parsed as JSON into OcrQrContent, then checked for a regex, a valid scan area and a
 * pattern that compiles. A failed check pauses the picker and asks the fragment for an error
 * alert, and dismissing the alert resumes the picker. A valid code pauses the picker, replaces the
 * store's content with this one template, passes the new id to the parent and logs an analytics
 * event.
 */
package com.belritra.demoapp.modes.ocr.template

import androidx.annotation.StringRes
import com.google.gson.Gson
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.ocr.OcrQrContent
import com.belritra.demoapp.scan.AbstractBarcodeScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.printStackTraceInDebug
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Scan the QR code that contains the template and start scanning using this template
 */
class OcrTemplateByQrFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    private val ownDataListener: DataListener,
    val parentDataListener: ParentDataListener?
) : AbstractBarcodeScanFragmentViewModel(
    activityComponent, scanMode, ownDataListener,
    parentDataListener
) {

    /**
     * Filled by inject() through the activity component, together with templateStore.
     */
    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var templateStore: OcrTemplateStore

    override fun hasSettings(): Boolean = false

    override fun isContinuous(): Boolean = true

    override fun canBeBackStackPoppedTo(): Boolean = false

    /**
     * The hint snackbar comes back on every resume. It is hidden when a template is saved, or when
     * the fragment handles back or up.
     */
    override fun onResume() {
        super.onResume()
        ownDataListener.showSnackbar(R.string.template_by_qr_info, R.string.template_by_qr_hide)
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onSessionUpdated(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        // Only the first newly recognized barcode of an update is examined, and any others in the
        // same update are dropped. An update with none returns at once.
        val recognizedBarcode = session.newlyRecognizedBarcodes.firstOrNull() ?: return
        if (recognizedBarcode.symbology != Symbology.QR) return
        // Try to parse qr content
        val qrCode = try {
            // Text that is not a JSON object throws here, and the user sees the parsing error.
            gson.fromJson(recognizedBarcode.data, OcrQrContent::class.java)
        } catch (e: Exception) {
            e.printStackTraceInDebug()
            showError(R.string.template_by_qr_parsing_error_text)
            return
        }
        // Check completeness of qr code
        val regex = qrCode.regex
        // A code with no regex stops here with its own message, before the scan area is checked.
        if (regex == null) {
            showError(R.string.template_by_qr_no_regex_error_text)
            return
        }
        if (!qrCode.isScanAreaValid()) {
            showError(R.string.template_by_qr_scan_area_error_text)
            return
        }
        // Ensure regex is valid
        try {
            // The pattern is compiled only to test it and is then thrown away. For example,
            // "([A-Z]" has an unclosed group and throws, which shows the invalid-regex error.
            Pattern.compile(regex)
        } catch (e: Exception) {
            e.printStackTraceInDebug()
            showError(R.string.template_by_qr_invalid_regex_error_text)
            return
        }
        // Pause the camera right away
        ownDataListener.pausePicker()
        // Save and continue
        saveAndContinue(qrCode)
        // Send analytics
        val actionName = resourceResolver.getString(R.string.analytics_category_ocr_action_scan_qr_code)
        // The raw QR text is logged as the event's third argument.
        val categoryName = resourceResolver.getString(R.string.analytics_category_ocr_template)
        analytics.logEvent(actionName, categoryName, recognizedBarcode.data)
    }

    /**
     * The picker is paused first, so scanning stays stopped until the alert is closed and
     * onDialogDismiss resumes it.
     */
    private fun showError(@StringRes errorResId: Int) {
        ownDataListener.pausePicker()
        ownDataListener.showErrorAlert(errorResId)
    }

    /**
     * Clearing first leaves the store with just this template, always named "OcrTemplate 1". The
     * id returned by storeTemplate is the one the parent opens.
     */
    private fun saveAndContinue(parsedCode: OcrQrContent) {
        // The scanned template replaces the whole content
        ownDataListener.dismissSnackbar()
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
     * Called from the fragment's alert, on OK or on cancel, to undo the pause made in showError.
     */
    fun onDialogDismiss() {
        dataListener.resumePicker()
    }

    /**
     * Left empty, so this screen starts no tip timer. The snackbar from onResume is its only hint.
     */
    override fun startTipTimer() {
        // nothing here
    }

    /**
     * Implemented by OcrTemplateByQrFragment, which passes itself in when it creates this view
     * model.
     */
    interface DataListener : AbstractScanFragmentViewModel.DataListener {
        fun dismissSnackbar()
        fun showErrorAlert(errorResId: Int)
        fun showSnackbar(@StringRes messageRes: Int, @StringRes actionRes: Int)
    }

    /**
     * Implemented by the host activity. The fragment passes null when its activity does not
     * implement it.
     */
    interface ParentDataListener : ContinuousResultViewModel.ParentDataListener {
        fun openOcrTemplateScanning(templateId: Long)
    }
}
