/*
 * Runs an OCR scan mode configured by a stored template. On construction the template's regex and
 * scan area are written to preferences. Those values are read back whenever scan settings update,
 * and they size both the capture region and the viewfinder. Captured texts are filtered for blanks
 * and checked by a per-parser test (GS1 or VIN parsing, IBAN validation). A batch must then repeat
 * for the template's confidence level and is reported at most once per second, either as formatted
 * parser fields or as raw text.
 */
package com.belritra.demoapp.modes.ocr

import android.graphics.Color

import androidx.databinding.ObservableBoolean

import com.belritra.datacapture.core.area.RectangularLocationSelection
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.Rect
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.common.geometry.SizeWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderAnimation
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderLineStyle
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinderStyle
import com.belritra.datacapture.parser.ParsedData
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureSession
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.data.CapturedText
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ParserResultListAdapter
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.ocr.template.OcrTemplateStore
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractTextCaptureFragmentViewModel
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.ParserResultFormatter

import javax.inject.Inject

/**
 * templateStore is read in a property initializer below, so it must already be injected when this
 * class's initializers run; otherwise the lateinit access throws.
 */
class OcrFragmentViewModel(
    templateId: Long?,
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: ContinuousResultViewModel.ParentDataListener?
) : AbstractTextCaptureFragmentViewModel(
    activityComponent,
    scanMode,
    dataListener,
    parentDataListener
) {

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var templateStore: OcrTemplateStore
    @Inject
    lateinit var parserFormatter: ParserResultFormatter

    /**
     * A null templateId or an unknown one makes construction fail with IllegalArgumentException.
     */
    private val template = templateStore.getTemplate(templateId)
        ?: throw IllegalArgumentException("No valid template specified")
    /**
     * Forces the first updateScanSettings call to apply, even when the preferences still equal the
     * template's values.
     */
    private var firstInit = true
    /**
     * This is replaced by copies that hold the user's regex and area. template.qrContent keeps the
     * stored values, and the capture, validation and result code read those.
     */
    private var qrContent = template.qrContent
    /**
     * Only GS1 and the two VIN types get a parser. VIN enables strict mode and VIN_NO_CHECKSUM
     * sets no options. Every other type leaves this null, and those types never reach tryParsing.
     */
    private val parser = when (qrContent.parser) {
        ParserType.GS1 -> Parser.forFormat(dataCaptureContext, ParserDataFormat.GS1_AI).apply {
            setOptions(
                mapOf(
                    "allowHumanReadableCodes" to true
                )
            )
        }
        ParserType.VIN -> Parser.forFormat(dataCaptureContext, ParserDataFormat.VIN).apply {
            setOptions(mapOf("strictMode" to true))
        }
        ParserType.VIN_NO_CHECKSUM -> Parser.forFormat(dataCaptureContext, ParserDataFormat.VIN)
        else -> null
    }
    /**
     * Starting at construction time means no result can be reported until more than 1000 ms after
     * the view model is created.
     */
    private var lastScannedTimeStamp = System.currentTimeMillis()
    private val scanData = ScanData()
    val resultListVisible = ObservableBoolean(false)
    val adapter = ParserResultListAdapter()
    /**
     * Holds the last successful GS1 or VIN parse. getOcrResults reads its fields even when called
     * from stateResult with no new text.
     */
    private var parsedData: ParsedData? = null

    /**
     * These setters write the template's regex and scan area into preferences. Each new view
     * model therefore starts from the template's values and overwrites what the user set before.
     */
    init {
        setRegexInPrefs()
        setOriginXInPrefs()
        setOriginYInPrefs()
        setWidthInPrefs()
        setHeightInPrefs()
        // The whitelist and fonts go only into the settings model, never into preferences, so
        // updateScanSettings does not re-read them.
        settingsModel.apply {
            regex = qrContent.regex
            characterWhitelist = qrContent.whitelist
            fonts = qrContent.fonts
        }
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * The shouldRecreate argument is ignored. When nothing changed after the first call, the
     * method does nothing. Otherwise it always asks the superclass to recreate.
     */
    override fun updateScanSettings(shouldRecreate: Boolean) {
        val regex = getRegexFromPrefs()
        val roi = getAreaFromPrefs()
        if (shouldUpdateSettings(
                firstInit,
                regex != qrContent.regex,
                roi != qrContent.getScanAreaPlain()
            )
        ) {
            // The area is stored as x, y, width, height, so the next comparison against
            // getScanAreaPlain works from the user's values.
            qrContent = qrContent.copy(
                regex = regex,
                scanArea = floatArrayOf(
                    roi.origin.x,
                    roi.origin.y,
                    roi.size.width,
                    roi.size.height
                )
            )
            // The origin read from preferences becomes the point of interest, in fractions of the
            // view. The region of interest itself only sets a size.
            textCapture.pointOfInterest =
                PointWithUnit(
                    FloatWithUnit(roi.origin.x, MeasureUnit.FRACTION),
                    FloatWithUnit(roi.origin.y, MeasureUnit.FRACTION)
                )
            checkIfSetAreaIsInPreview(roi)
            modifyTextCaptureSettingsModel { this.regex = regex }
            super.updateScanSettings(true)
            firstInit = false
        }
    }

    /**
     * The origin is treated as the area's centre. For example, x = 0.1 with width 0.3 gives 0.1 -
     * 0.15 = -0.05, so the left edge is negative and a toast is shown.
     */
    private fun checkIfSetAreaIsInPreview(roi: Rect) {
        if (roi.origin.x - roi.size.width / 2 < 0 || roi.origin.y - roi.size.height / 2 < 0) {
            toastManager.show(R.string.ocr_fragment_area_out_of_preview_text)
        }
    }

    /**
     * Width and height come from preferences, but the k-out-of-n filter comes from the stored
     * template. The filter is set only when both k and n are present.
     */
    override fun TextCaptureSettings.customize() {
        val regionOfInterest = RectangularLocationSelection.withSize(
            SizeWithUnit(
                getWidthFromPrefs(),
                getHeightFromPrefs(),
                MeasureUnit.FRACTION
            )
        )
        locationSelection = regionOfInterest

        val currentTemplate = template.qrContent
        if (currentTemplate.k != null && currentTemplate.n != null) {
            setProperty("k_out_of_n_filter_threshold", currentTemplate.k)
            setProperty("k_out_of_n_filter_window_size", currentTemplate.n)
        }
    }

    /**
     * The viewfinder uses the same preference width and height as the capture region, so the drawn
     * frame matches the area being read. Its animation starts off and is switched by the state
     * methods.
     */
    override fun TextCaptureOverlay.customize() {
        val viewfinder = RectangularViewfinder(
            RectangularViewfinderStyle.SQUARE,
            RectangularViewfinderLineStyle.LIGHT
        )
        viewfinder.dimming = 0.2f
        viewfinder.disabledColor = Color.GRAY
        viewfinder.animation = null
        viewfinder.setSize(
            SizeWithUnit(
                getWidthFromPrefs(),
                getHeightFromPrefs(),
                MeasureUnit.FRACTION
            )
        )

        this.viewfinder = viewfinder
    }

    override fun stateWaiting() {
        super.stateWaiting()
        setViewFinderAnimationEnabled(false)
    }

    override fun stateScanning() {
        super.stateScanning()
        setViewFinderAnimationEnabled(true)
    }

    /**
     * If the overlay holds another viewfinder type, the cast yields null and nothing changes.
     */
    private fun setViewFinderAnimationEnabled(isAnimated: Boolean) {
        val viewfinderAnimation = if (isAnimated) {
            RectangularViewfinderAnimation(true)
        } else {
            null
        }

        (textCaptureOverlay.viewfinder as? RectangularViewfinder)
            ?.apply { animation = viewfinderAnimation }
    }

    /**
     * isValid has a side effect: for GS1 and VIN templates each successful parse overwrites
     * parsedData. The list shown later therefore comes from the last text that parsed, not from
     * every text that passed.
     */
    override fun onTextCaptured(
        mode: TextCapture,
        session: TextCaptureSession,
        data: FrameData
    ) {
        // The blank test runs first, so isValid, and any parsing it does, only sees non-blank
        // text.
        val capturedText = session.newlyCapturedTexts
            .filter {
                !it.value.isBlank() && isValid(it)
            }
            .map { it.value }

        if (capturedText.isNotEmpty()) {
            // With k = 0 the change check is skipped, scanCount >= 0 always holds, and only the
            // one-second limit applies. With k = 3, a batch that differs from the stored one only
            // resets and stores it. Later identical batches raise the count until it reaches 3.
            val k = template.qrContent.confidenceLevel
            if (k > 0 && scanData.somethingChanged(capturedText)) {
                scanData.reset()
                scanData.update(capturedText)
            } else {
                val currentTimestamp = System.currentTimeMillis()
                scanData.inc()
                // Report only after enough matching scans and at most once per second
                if (scanData.scanCount >= k) {
                    // If this limit blocks a report, scanData is not reset. The count keeps
                    // growing, so the first matching batch after the second has passed is reported
                    // at once.
                    if (currentTimestamp - lastScannedTimeStamp > 1000) {
                        lastScannedTimeStamp = currentTimestamp
                        storeOcrResults(capturedText)
                        scanData.reset()
                        sendAnalytics(capturedText)
                        handleScanResults(capturedText)
                    }
                }
            }
        }
    }

    /**
     * An empty list still shows fields from the last GS1 or VIN parse. For other parsers it leads
     * straight back to continuous scanning.
     */
    override fun stateResult() {
        handleScanResults(emptyList())
    }

    /**
     * The view model is paused in RESULT mode and the wait timer is scheduled before the result
     * list is filled. If there are no results, continuous scanning resumes at once.
     */
    private fun handleScanResults(text: List<String>) {
        feedback?.emit()
        resultContinuousVisible.set(false)
        resultVisible.set(true)
        resultListVisible.set(false)
        scanButtonVisible.set(false)
        state = AbstractScanFragmentViewModel.State.PAUSED
        modeState = ContinuousResultViewModel.ModeState.RESULT
        scheduleWaitTimer()
        scanButtonColor.set(resourceResolver.getColor(R.color.almostBlack))
        runningTimer?.cancel(true)
        val ocrResults = getOcrResults(text)
        if (ocrResults.isNotEmpty()) {
            resultListVisible.set(true)
            adapter.setResults(ocrResults)
        } else {
            stateContinuousScanning()
        }
    }

    /**
     * The local parsedData shadows the field and is an empty map when nothing has parsed yet. IBAN
     * and LOT label each text with the parser type, while other types use the generic OCR label.
     */
    private fun getOcrResults(text: List<String>): List<ParserResultFormatter.Result> {
        val parserTypes = template.qrContent.parser
        val parsedData = parsedData?.fieldsByName ?: emptyMap()
        return when (parserTypes) {
            ParserType.GS1 -> parserFormatter.formatGS1(parsedData)
            ParserType.IBAN -> text.map {
                ParserResultFormatter.Result(
                    template.qrContent.parser.type,
                    it
                )
            }
            ParserType.LOT -> text.map {
                ParserResultFormatter.Result(
                    template.qrContent.parser.type,
                    it
                )
            }
            ParserType.VIN, ParserType.VIN_NO_CHECKSUM -> parserFormatter.formatVin(parsedData)
            else -> text.map {
                ParserResultFormatter.Result(
                    resourceResolver.getString(R.string.overview_scanmode_ocr),
                    it
                )
            }
        }
    }

    /**
     * This when has no else branch, so a new ParserType value needs a branch here before the code
     * compiles.
     */
    private fun isValid(capturedText: CapturedText): Boolean {
        return when (template.qrContent.parser) {
            ParserType.GS1 -> tryParsing(capturedText)
            ParserType.VIN, ParserType.VIN_NO_CHECKSUM -> tryParsing(capturedText)
            ParserType.IBAN -> IbanValidator.isValid(capturedText.value)
            ParserType.LOT -> true
            ParserType.NONE -> true
        }
    }

    /**
     * Any parser exception counts as invalid and keeps parsedData, so a failed text cannot clear
     * the parse of a valid one before it. Surrounding whitespace is trimmed before parsing.
     */
    private fun tryParsing(capturedText: CapturedText): Boolean {
        return try {
            parsedData = parser?.parseString(capturedText.value.trim())
            parsedData != null
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Each setter writes one value from qrContent under its own preference key. The matching
     * getter below reads the same key, so a key change must be made in both.
     */
    private fun setHeightInPrefs() {
        preferenceAccessor.setDecimal(
            resourceResolver.getString(R.string.preference_ocr_scan_area_height_key),
            qrContent.getScanAreaPlain().size.height
        )
    }

    private fun setWidthInPrefs() {
        preferenceAccessor.setDecimal(
            resourceResolver.getString(R.string.preference_ocr_scan_area_width_key),
            qrContent.getScanAreaPlain().size.width
        )
    }

    private fun setOriginYInPrefs() {
        preferenceAccessor.setDecimal(
            resourceResolver.getString(R.string.preference_ocr_scan_area_y_origin_key),
            qrContent.getScanAreaPlain().origin.y
        )
    }


    private fun setOriginXInPrefs() {
        preferenceAccessor.setDecimal(
            resourceResolver.getString(R.string.preference_ocr_scan_area_x_origin_key),
            qrContent.getScanAreaPlain().origin.x
        )
    }

    private fun setRegexInPrefs() {
        preferenceAccessor.setString(
            resourceResolver.getString(R.string.preference_ocr_regex_key),
            qrContent.regex
        )
    }

    private fun getRegexFromPrefs() = preferenceAccessor.getString(
        resourceResolver.getString(R.string.preference_ocr_regex_key),
        qrContent.regex
    )

    /**
     * The Rect built here is compared by equality with qrContent.getScanAreaPlain() to decide
     * whether the area changed.
     */
    private fun getAreaFromPrefs(): Rect {
        return Rect(
            Point(getOriginXFromPrefs(), getOriginYFromPrefs()),
            Size2(getWidthFromPrefs(), getHeightFromPrefs())
        )
    }

    private fun getOriginXFromPrefs() = preferenceAccessor.getDecimal(
        resourceResolver.getString(R.string.preference_ocr_scan_area_x_origin_key),
        qrContent.getScanAreaPlain().origin.x
    )

    private fun getOriginYFromPrefs() = preferenceAccessor.getDecimal(
        resourceResolver.getString(R.string.preference_ocr_scan_area_y_origin_key),
        qrContent.getScanAreaPlain().origin.y
    )

    private fun getHeightFromPrefs() = preferenceAccessor.getDecimal(
        resourceResolver.getString(R.string.preference_ocr_scan_area_height_key),
        qrContent.getScanAreaPlain().size.height
    )

    private fun getWidthFromPrefs() = preferenceAccessor.getDecimal(
        resourceResolver.getString(R.string.preference_ocr_scan_area_width_key),
        qrContent.getScanAreaPlain().size.width
    )

    /**
     * Returns true when the key was handled. RESULT goes back to continuous scanning, WAITING
     * starts scanning, and any other state returns false.
     */
    override fun doKeyDownAction(): Boolean {
        return when (modeState) {
            ContinuousResultViewModel.ModeState.RESULT -> {
                stateContinuousScanning()
                true
            }
            ContinuousResultViewModel.ModeState.WAITING -> {
                stateScanning()
                true
            }
            else -> false
        }
    }

    /**
     * Settings update when any one of the three flags is true.
     */
    private fun shouldUpdateSettings(
        isFirstInitialization: Boolean,
        isNewRegex: Boolean,
        isNewArea: Boolean
    ): Boolean {
        return isFirstInitialization || isNewArea || isNewRegex
    }
}
