/*
 * Runs barcode capture and text capture side by side on the shared data capture context, and fills
 * observable fields that the UI binds to. The first newly recognized barcode in a frame is parsed
 * by SwissQrParser into the QR fields. Captured text is split into three parts, each checked
 * against its mod-10 check digit, before filling the OCR fields. The two visibility flags are
 * always set as a pair, so only one result panel is visible. Both modes are switched on and off
 * together, and the first-launch preferences are written once, while the object is built.
 */
package com.belritra.demoapp.modes.swisspayment

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.area.RectangularLocationSelection
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.SizeWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.viewfinder.SpotlightViewfinder
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureSession
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractTextCaptureFragmentViewModel
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.printStackTraceInDebug

class SwissPaymentScanFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: ContinuousResultViewModel.ParentDataListener?
) : AbstractTextCaptureFragmentViewModel(activityComponent, scanMode, dataListener, parentDataListener),
    BarcodeCaptureListener {

    private companion object {
        /**
         * Centre of the scan rectangle: x = 0.05 + 0.9 / 2 = 0.5 and y = 0.5 + 0.2 / 2 = 0.6. This
         * works even though the constants are declared below, because const vals are inlined at
         * compile time.
         */
        val POI = PointWithUnit(FloatWithUnit(ORIGIN_X + WIDTH / 2f, MeasureUnit.FRACTION), FloatWithUnit(ORIGIN_Y + HEIGHT / 2f, MeasureUnit.FRACTION))
        const val WIDTH = 0.9f
        const val HEIGHT = 0.2f
        const val ORIGIN_X = 0.05f
        const val ORIGIN_Y = 0.5f
    }

    private val barcodeCaptureSettings = BarcodeCaptureSettings()
    val qrResultVisible = ObservableInt(View.GONE)
    val ocrResultVisible = ObservableInt(View.GONE)

    /**
     * These three offsets put the rectangle's edges in layout terms: top 0.5, left 0.05 and right
     * 0.95 of the view, matching the selection and the spotlight.
     */
    val topOffsetPercentage = ObservableFloat(ORIGIN_Y)

    val leftOffsetPercentage = ObservableFloat(ORIGIN_X)

    val rightOffsetPercentage = ObservableFloat(ORIGIN_X + WIDTH)

    val qrAccountContent = ObservableField("")
    val qrPayeeContent = ObservableField("")
    val qrPayeeAddressContent = ObservableField("")
    val qrPaymentAmountContent = ObservableField("")
    val qrDueDateContent = ObservableField("")
    val qrAdditionalInfoContent = ObservableField("")
    val qrFinalPayeeContent = ObservableField("")
    val qrFinalPayeeAddressContent = ObservableField("")
    val qrPayerContent = ObservableField("")
    val qrPayerAddressContent = ObservableField("")
    val qrRefNoContent = ObservableField("")

    val ocrAccountContent = ObservableField("")
    val ocrAmountContent = ObservableField("")
    val ocrRefNoContent = ObservableField("")

    private val parser = SwissQrParser(dataCaptureContext)
    /**
     * Read once, at construction, and defaulting to true when the key was never stored. The init
     * block below therefore sees the value from before it overwrites it.
     */
    private val isFirstLaunch = preferenceAccessor.getBoolean(
        resourceResolver.getString(R.string.preference_swiss_payment_first_launch_key), true
    )

    /**
     * Property initializers run in declaration order, so barcodeCaptureSettings already exists
     * here. Registering this object as listener routes recognized barcodes to onSessionUpdated.
     */
    private val barcodeCapture: BarcodeCapture =
        BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings).apply {
            addListener(this@SwissPaymentScanFragmentViewModel)
            feedback = BarcodeCaptureFeedback()
        }

    private val barcodeCaptureOverlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, null)

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    /**
     * Only on the first launch: this clears the first-launch flag so it never fires again, and
     * switches the aim-and-scan OCR preference off.
     */
    init {
        if (isFirstLaunch) {
            preferenceAccessor.setBoolean(
                resourceResolver.getString(R.string.preference_swiss_payment_first_launch_key),
                false
            )
            preferenceAccessor.setBoolean(
                resourceResolver.getString(R.string.preference_aim_and_scan_ocr_key),
                false
            )
        }
    }

    /**
     * Both capture modes are toggled together, so neither keeps scanning while the other is
     * paused.
     */
    override fun switchDataCapture(enabled: Boolean) {
        super.switchDataCapture(enabled)
        barcodeCapture.isEnabled = enabled
    }

    /**
     * scanMode must be a BarcodeScanMode, or the cast throws ClassCastException. The barcode
     * settings are refreshed from preferences and applied before super runs. super is always
     * passed false, whatever flag this method received.
     */
    override fun updateScanSettings(shouldRecreate: Boolean) {
        (scanMode as BarcodeScanMode).updateScanSettings(preferenceAccessor, barcodeCaptureSettings)
        barcodeCapture.applySettings(barcodeCaptureSettings, null)
        textCapture.pointOfInterest = POI
        super.updateScanSettings(shouldRecreate = false)
    }

    override fun TextCaptureSettings.customize() {
        // WIDTH and HEIGHT, so the selection, the spotlight and the layout offsets cover the same
        // rectangle.
        locationSelection =
            RectangularLocationSelection.withSize(SizeWithUnit(WIDTH, HEIGHT, MeasureUnit.FRACTION))
    }

    override fun TextCaptureOverlay.customize() {
        viewfinder = SpotlightViewfinder().apply {
            // The same size as the text capture location selection.
            size = SizeWithUnit(WIDTH, HEIGHT, MeasureUnit.FRACTION)
        }
    }

    /**
     * Only the first newly recognized barcode is used; a frame with none, or one without string
     * data, returns at once. If parsing throws, the frame is dropped and the earlier QR fields
     * stay as they were.
     */
    override fun onSessionUpdated(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
        val code = session.newlyRecognizedBarcodes.firstOrNull()?.data ?: return
        val parsedData = try {
            parser.parse(code)
        }
        catch (e: Exception) {
            printStackTraceInDebug(e)
            return
        }
        parsedData.let {
            analytics.logEvent(
                action = resourceResolver.getString(R.string.analytics_category_scan_swiss_payment_code_scan_action),
                category = resourceResolver.getString(R.string.analytics_category_scan_swiss_payment),
                label = code
            )
            qrAccountContent.set(it.account)
            qrPayeeContent.set(it.payee)
            qrPayeeAddressContent.set(it.payeeAddress)
            qrPaymentAmountContent.set(it.paymentAmount)
            qrDueDateContent.set(it.dueDate)
            qrAdditionalInfoContent.set(it.additionalInfo)
            qrFinalPayeeContent.set(it.finalPayee)
            qrFinalPayeeAddressContent.set(it.finalPayeeAddress)
            qrPayerContent.set(it.payer)
            qrPayerAddressContent.set(it.payerAddress)
            qrRefNoContent.set(it.refNo)

            // The QR panel is shown and the OCR panel hidden, so results from the two modes never
            // show at once.
            qrResultVisible.set(View.VISIBLE)
            ocrResultVisible.set(View.GONE)

            feedback?.emit()
            proceedAfterScan()
        }
    }

    /**
     * Only the first newly captured text is used. Null or empty values return without touching any
     * field.
     */
    override fun onTextCaptured(mode: TextCapture, session: TextCaptureSession, data: FrameData) {
        val text = session.newlyCapturedTexts
            .firstOrNull()
            ?.value
            ?.takeIf { it.isNotEmpty() } ?: return

        // Both separators split the text, and blank pieces are dropped: for example "A>B+ C>"
        // becomes ["A", "B", "C"].
        val splitComponents = text.split('>', '+')
            .map { it.trim() }
            .filter{ it.isNotEmpty() }

        if (validateEsr(splitComponents)) {
            analytics.logEvent(
                action = resourceResolver.getString(R.string.analytics_category_scan_swiss_payment_ocr_scan_action),
                category = resourceResolver.getString(R.string.analytics_category_scan_swiss_payment),
                label = text
            )
            // The parts are positional: index 2 is the account, index 1 the reference number, and
            // index 0 holds the amount.
            ocrAccountContent.set(splitComponents[2])
            ocrAmountContent.set(retrieveAmountFromEsr(splitComponents))
            ocrRefNoContent.set(splitComponents[1])

            // Unlike the barcode path, which calls proceedAfterScan, this path stores the raw text
            // and moves to the result state.
            storeOcrResults(listOf(text))
            qrResultVisible.set(View.GONE)
            ocrResultVisible.set(View.VISIBLE)

            feedback?.emit()
            stateResult()
        } else {
            Log.i("Swiss Payment Scan", "Validating the recognized Swiss Payment string failed. Recognized text looks as follows:\n$text")
        }
    }

    /**
     * Exactly three parts are needed. A last character that is not a decimal digit gives a numeric
     * value outside 0..9, which the checksum can never equal, so validation fails. A
     * single-character part "0" passes, because an empty digit string yields checksum 0.
     */
    private fun validateEsr(esrComponents: List<String>): Boolean {
        if (esrComponents.size != 3) {
            return false
        }

        // the last digit of each component is its check digit
        esrComponents.forEach {
            val value = Character.getNumericValue(it.last())
            val digitsForValidation = it.dropLast(1)

            if (calculateChecksum(digitsForValidation) != value) {
                return false
            }
        }

        return true
    }

    /**
     * Example for "12": interim becomes table[1] = 9, then table[(9 + 2) % 10] = table[1] = 9, and
     * (10 - 9) % 10 = 1. So "121" validates.
     */
    private fun calculateChecksum(digitsForValidation: String): Int {
        // recursive MOD10 check digit, computed by table lookup
        val table = arrayOf(0, 9, 4, 6, 8, 2, 7, 1, 3, 5)
        // The modulo at the end maps an interim of 0 to check digit 0 instead of 10.
        var interim = 0

        digitsForValidation
            .map { Character.getNumericValue(it) }
            .forEach {
                interim = table[(interim + it) % 10]
            }

        return (10 - interim) % 10
    }

    /**
     * Example: "0100001234507" gives integer digits "00001234", trimmed to "1234", plus decimals
     * "50", so "1234.50". If the integer digits are all zeros, trimming leaves them empty and the
     * result starts with the dot, as in ".50".
     */
    private fun retrieveAmountFromEsr(esrComponents: List<String>): String {
        val esrNumbers = esrComponents[0]
        // Any other length gives an empty amount, while the account and reference number are still
        // shown.
        if (esrNumbers.length != 13) {
            return ""
        }
        // skip the first 2 digits and crop to remove the last 3 digits
        val firstPart = esrNumbers.substring(2, esrNumbers.length - 3)
        // join the amount and the 2 digits before the check digit with a decimal separator
        val integerPart = firstPart.trimStart('0')
        val decimalPart = esrNumbers.substring(esrNumbers.length - 3, esrNumbers.length - 1)
        return "$integerPart.$decimalPart"
    }

    /**
     * WAITING restarts scanning and RESULT resumes continuous scanning; both return true. Any
     * other state returns false.
     */
    override fun doKeyDownAction(): Boolean {
        return when (modeState) {
            ContinuousResultViewModel.ModeState.WAITING -> {
                stateScanning()
                true
            }
            ContinuousResultViewModel.ModeState.RESULT -> {
                stateContinuousScanning()
                true
            }
            else -> false
        }
    }
}
