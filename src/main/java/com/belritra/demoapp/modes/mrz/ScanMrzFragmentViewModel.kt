/*
 * Reads a machine-readable zone with text capture, parses it into document fields exposed as
 * observable bindings, and for passports can hand off to an RFID read. updateScanSettings guesses
 * the orientation and, only when it changes, moves the text point of interest and the barcode
 * spotlight, then rebuilds settings through the customize extensions, which read the same
 * orientation field. onTextCaptured parses the first newly captured text, fills the fields and
 * calls proceedAfterScan. In the result state a key press starts an RFID scan through
 * DataListener, bounded by a five-second Timer. A callback on rfidScanInProgress shows and
 * dismisses the progress dialog.
 */
package com.belritra.demoapp.modes.mrz

import android.app.ProgressDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.nfc.NfcManager
import android.util.Log
import android.view.KeyEvent
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.area.RectangularLocationSelection
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.common.geometry.SizeWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.viewfinder.RectangularViewfinder
import com.belritra.datacapture.core.ui.viewfinder.SpotlightViewfinder
import com.belritra.datacapture.text.capture.TextCapture
import com.belritra.datacapture.text.capture.TextCaptureSession
import com.belritra.datacapture.text.capture.TextCaptureSettings
import com.belritra.datacapture.text.ui.TextCaptureOverlay
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.scan.AbstractScanFragmentViewModel
import com.belritra.demoapp.scan.AbstractTextCaptureFragmentViewModel
import com.belritra.demoapp.scan.ContinuousResultViewModel
import com.belritra.demoapp.utility.printStackTraceInDebug
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import java.util.Timer
import java.util.TimerTask
import kotlin.math.max
import kotlin.math.min

class ScanMrzFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    private val ownDataListener: DataListener,
    parentDataListener: ContinuousResultViewModel.ParentDataListener?
) : AbstractTextCaptureFragmentViewModel(
    activityComponent,
    scanMode,
    ownDataListener,
    parentDataListener
) {

    companion object {
        /**
         * Centre of the text viewfinder band: portrait y = 0.45 + 0.125 / 2 = 0.5125.
         */
        private val POI_PORTRAIT =
            PointWithUnit(0.5f, VIEWFINDER_Y_ORIGIN_PORTRAIT + VIEWFINDER_HEIGHT_PORTRAIT / 2, MeasureUnit.FRACTION)
        /**
         * Landscape y = 0.45 + 0.25 / 2 = 0.575.
         */
        private val POI_LANDSCAPE =
            PointWithUnit(
                0.5f,
                VIEWFINDER_Y_ORIGIN_LANDSCAPE + VIEWFINDER_HEIGHT_LANDSCAPE / 2,
                MeasureUnit.FRACTION
            )
        /**
         * Spotlight rectangles widen the viewfinder by SPOTLIGHT_EXTRA_MARGIN on each side and add
         * extra height above it, clamped to the 0..1 fraction range; portrait x = max(0, 0.05 -
         * 0.0125) = 0.0375.
         */
        private val SPOTLIGHT_ORIGIN_X_PORTRAIT = max(
            0f,
            VIEWFINDER_X_ORIGIN_PORTRAIT - SPOTLIGHT_EXTRA_MARGIN
        )
        /**
         * Extra height is subtracted from the origin, so it extends upward: max(0, 0.45 - 0.0125 -
         * 0.25) = 0.1875.
         */
        private val SPOTLIGHT_ORIGIN_Y_PORTRAIT = max(
            0f,
            VIEWFINDER_Y_ORIGIN_PORTRAIT - SPOTLIGHT_EXTRA_MARGIN - SPOTLIGHT_EXTRA_HEIGHT_PORTRAIT
        )
        /**
         * min(1, 0.9 + 0.025) = 0.925.
         */
        private val SPOTLIGHT_WIDTH_PORTRAIT = min(
            1f,
            VIEWFINDER_WIDTH_PORTRAIT + SPOTLIGHT_EXTRA_MARGIN * 2
        )
        /**
         * min(1, 0.125 + 0.025 + 0.25) = 0.4.
         */
        private val SPOTLIGHT_HEIGHT_PORTRAIT = min(
            1f,
            VIEWFINDER_HEIGHT_PORTRAIT + SPOTLIGHT_EXTRA_MARGIN * 2 + SPOTLIGHT_EXTRA_HEIGHT_PORTRAIT
        )
        /**
         * Centre of the spotlight rectangle, used as the barcode capture's point of interest: x =
         * 0.0375 + 0.925 / 2 = 0.5, y = 0.1875 + 0.4 / 2 = 0.3875.
         */
        private val SPOTLIGHT_POI_PORTRAIT =
            PointWithUnit(
                SPOTLIGHT_ORIGIN_X_PORTRAIT + SPOTLIGHT_WIDTH_PORTRAIT / 2,
                SPOTLIGHT_ORIGIN_Y_PORTRAIT + SPOTLIGHT_HEIGHT_PORTRAIT / 2,
                MeasureUnit.FRACTION
            )
        /**
         * max(0, 0.2 - 0.0125) = 0.1875.
         */
        private val SPOTLIGHT_ORIGIN_X_LANDSCAPE = max(
            0f,
            VIEWFINDER_X_ORIGIN_LANDSCAPE - SPOTLIGHT_EXTRA_MARGIN
        )
        /**
         * max(0, 0.45 - 0.0125 - 0.4) = 0.0375.
         */
        private val SPOTLIGHT_ORIGIN_Y_LANDSCAPE = max(
            0f,
            VIEWFINDER_Y_ORIGIN_LANDSCAPE - SPOTLIGHT_EXTRA_MARGIN - SPOTLIGHT_EXTRA_HEIGHT_LANDSCAPE
        )
        /**
         * min(1, 0.6 + 0.025) = 0.625.
         */
        private val SPOTLIGHT_WIDTH_LANDSCAPE = min(
            1f,
            VIEWFINDER_WIDTH_LANDSCAPE + SPOTLIGHT_EXTRA_MARGIN * 2
        )
        /**
         * min(1, 0.25 + 0.025 + 0.4) = 0.675.
         */
        private val SPOTLIGHT_HEIGHT_LANDSCAPE = min(
            1f,
            VIEWFINDER_HEIGHT_LANDSCAPE + SPOTLIGHT_EXTRA_MARGIN * 2 + SPOTLIGHT_EXTRA_HEIGHT_LANDSCAPE
        )
        /**
         * x = 0.1875 + 0.625 / 2 = 0.5, y = 0.0375 + 0.675 / 2 = 0.375.
         */
        private val SPOTLIGHT_POI_LANDSCAPE =
            PointWithUnit(
                SPOTLIGHT_ORIGIN_X_LANDSCAPE + SPOTLIGHT_WIDTH_LANDSCAPE / 2,
                SPOTLIGHT_ORIGIN_Y_LANDSCAPE + SPOTLIGHT_HEIGHT_LANDSCAPE / 2,
                MeasureUnit.FRACTION
            )
        /**
         * All layout values are fractions of the view; as const vals they are inlined at compile
         * time, so the vals above can use them although they are declared later.
         */
        private const val VIEWFINDER_Y_ORIGIN_PORTRAIT = 0.45f
        private const val VIEWFINDER_Y_ORIGIN_LANDSCAPE = 0.45f
        private const val VIEWFINDER_X_ORIGIN_PORTRAIT = 0.05f
        private const val VIEWFINDER_X_ORIGIN_LANDSCAPE = 0.2f
        private const val VIEWFINDER_WIDTH_PORTRAIT = 0.9f
        private const val VIEWFINDER_WIDTH_LANDSCAPE = 0.6f
        private const val VIEWFINDER_HEIGHT_PORTRAIT = 0.125f
        private const val VIEWFINDER_HEIGHT_LANDSCAPE = 0.25f
        private const val SPOTLIGHT_EXTRA_MARGIN = 0.0125f
        private const val SPOTLIGHT_EXTRA_HEIGHT_PORTRAIT = 0.25f
        private const val SPOTLIGHT_EXTRA_HEIGHT_LANDSCAPE = 0.4f

        /**
         * Milliseconds, passed as the Timer delay in startReadingRfid.
         */
        private const val RFID_SCAN_TIMEOUT = 5000L

        /**
         * Fully qualified name of the IsoDep class, the form in which Android's Tag.getTechList
         * reports tag technologies.
         */
        const val ISO_DEP_TECH = "android.nfc.tech.IsoDep"
    }

    /**
     * startRfidScan reports whether a scan could begin; false makes startReadingRfid show the
     * NFC-disabled toast instead of entering the in-progress state.
     */
    interface DataListener : AbstractScanFragmentViewModel.DataListener {
        fun startRfidScan(): Boolean
        fun stopRfidScan()
    }

    /**
     * A failed parse leaves this and the displayed fields at their previous values.
     */
    private var mrzResult: MrzParser.MrzData? = null
    /**
     * Null until the first updateScanSettings, so that first call always counts as a change; while
     * null, every getter below falls back to the landscape values.
     */
    private var orientation: Orientation? = null

    /**
     * Non-null only while the dialog is showing; its dismiss listener clears it.
     */
    private var rfidScanProgressDialog: ProgressDialog? = null

    private val documentCodeContent: ObservableField<String> = ObservableField("")
    private val documentNumberContent: ObservableField<String> = ObservableField("")
    private val surnameContent: ObservableField<String> = ObservableField("")
    private val namesContent: ObservableField<String> = ObservableField("")
    private val dateOfBirthContent: ObservableField<String> = ObservableField("")
    private val sexContent: ObservableField<String> = ObservableField("")
    private val nationalityContent: ObservableField<String> = ObservableField("")
    private val personalNumberContent: ObservableField<String> = ObservableField("")
    private val issuingCountryContent: ObservableField<String> = ObservableField("")
    private val expirationContent: ObservableField<String> = ObservableField("")
    /**
     * True only when the device has an NFC adapter and the last parsed document is a passport.
     */
    private val rfidScanEnabled: ObservableBoolean = ObservableBoolean(false)
    private val rfidScanInProgress: ObservableBoolean = ObservableBoolean(false)
    private val readInProgress: ObservableBoolean = ObservableBoolean(false)
    private val passportImage: ObservableField<Drawable> = ObservableField()
    private val parser: MrzParser = MrzParser(dataCaptureContext)

    /**
     * Replaced on every started scan, because a cancelled java.util.Timer cannot schedule further
     * tasks.
     */
    private var rfidScanTimer: Timer = Timer()
    /**
     * cancelChildren cancels its child coroutines but leaves the Job active, so it can be reused
     * on every start and stop.
     */
    private val parentJob = Job()

    /**
     * Getters are what the layout's data binding reads.
     */
    fun getDocumentCodeContent(): ObservableField<String> = documentCodeContent
    fun getDocumentNumberContent(): ObservableField<String> = documentNumberContent
    fun getSurnameContent(): ObservableField<String> = surnameContent
    fun getNamesContent(): ObservableField<String> = namesContent
    fun getDateOfBirthContent(): ObservableField<String> = dateOfBirthContent
    fun getSexContent(): ObservableField<String> = sexContent
    fun getNationalityContent(): ObservableField<String> = nationalityContent
    fun getPersonalNumberContent(): ObservableField<String> = personalNumberContent
    fun getIssuingCountryContent(): ObservableField<String> = issuingCountryContent
    fun getExpirationContent(): ObservableField<String> = expirationContent
    fun getRfidScanEnabled(): ObservableBoolean = rfidScanEnabled
    fun getRfidScanInProgress(): ObservableBoolean = rfidScanInProgress
    fun getReadInProgress(): ObservableBoolean = readInProgress
    fun getPassportImage(): ObservableField<Drawable> = passportImage

    /**
     * ObservableBoolean notifies only when its value actually changes, so the dialog is shown once
     * per transition to true and dismissed once per transition to false.
     */
    init {
        rfidScanInProgress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (rfidScanInProgress.get()) {
                    // Indeterminate and cancelable; cancelling by back or by touching outside runs
                    // the listener below.
                    rfidScanProgressDialog = ProgressDialog.show(
                        context,
                        null,
                        resourceResolver.getString(R.string.mrz_scan_fragment_rfid_scan_in_progress),
                        true,
                        true
                    ) {
                        // Setting rfidScanInProgress to false re-enters this callback's else
                        // branch, which dismisses the dialog.
                        stopReadingRfid()
                    }.apply {
                        setCanceledOnTouchOutside(true)
                        // Clearing the reference keeps a later false from dismissing a dialog that
                        // is already gone.
                        setOnDismissListener { rfidScanProgressDialog = null }
                    }
                } else {
                    rfidScanProgressDialog?.dismiss()
                }
            }
        })
    }

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    /**
     * Computed once at construction; the safe cast yields null when the service is absent, making
     * this false.
     */
    private val nfcAvailable = (context.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter != null

    private val barcodeCaptureSettings: BarcodeCaptureSettings = BarcodeCaptureSettings()

    /**
     * Starts centred; updateScanSettings moves it to the spotlight centre once an orientation is
     * known.
     */
    private val barcodeCapture: BarcodeCapture =
        BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings).apply {
            pointOfInterest = PointWithUnit(0.5f, 0.5f, MeasureUnit.FRACTION)
        }

    private val barcodeCaptureOverlay: BarcodeCaptureOverlay =
        BarcodeCaptureOverlay.newInstance(barcodeCapture, null).apply {
            // updateScanSettings casts this viewfinder back to SpotlightViewfinder to resize it.
            viewfinder = SpotlightViewfinder()
        }

    override fun updateScanUi(picker: DataCaptureView, aspectRatio: Float) {
        super.updateScanUi(picker, aspectRatio)
        // Adds the barcode overlay to the view after the base class has set up its own.
        picker.addOverlay(barcodeCaptureOverlay)
    }

    /**
     * shouldRecreate is not consulted; repeated calls with an unchanged orientation do nothing.
     * The field is assigned first because getPoi, the spotlight getters and both customize
     * extensions read it.
     */
    override fun updateScanSettings(shouldRecreate: Boolean) {
        val orientation = guessOrientation()
        if (orientation != this.orientation) {
            this.orientation = orientation
            textCapture.pointOfInterest = getPoi()
            barcodeCapture.pointOfInterest = getSpotlightPoi()
            (barcodeCaptureOverlay.viewfinder as SpotlightViewfinder).size = getSpotlightSize()
            super.updateScanSettings(false)
        }
    }

    /**
     * Restricts recognition to a rectangle the size of the viewfinder, e.g. 0.9 × 0.125 of the
     * view in portrait.
     */
    override fun TextCaptureSettings.customize() {
        val widthAndHeight = getViewfinderWidthAndHeight()
        val width = widthAndHeight.first
        val height = widthAndHeight.second
        locationSelection = RectangularLocationSelection.withSize(SizeWithUnit(width, height, MeasureUnit.FRACTION))
    }

    override fun TextCaptureOverlay.customize() {
        val widthAndHeight = getViewfinderWidthAndHeight()
        val width = widthAndHeight.first
        val height = widthAndHeight.second
        // Uses the same size as the location selection so the drawn frame matches the recognised
        // area.
        viewfinder = RectangularViewfinder().apply {
            this.size = SizeWithUnit(width, height, MeasureUnit.FRACTION)
        }
    }

    /**
     * The else branch also covers a null orientation.
     */
    private fun getPoi() = when (orientation) {
        Orientation.PORTRAIT -> POI_PORTRAIT
        else -> POI_LANDSCAPE
    }

    private fun getViewfinderWidthAndHeight() = when (orientation) {
        Orientation.PORTRAIT -> VIEWFINDER_WIDTH_PORTRAIT to VIEWFINDER_HEIGHT_PORTRAIT
        else -> VIEWFINDER_WIDTH_LANDSCAPE to VIEWFINDER_HEIGHT_LANDSCAPE
    }

    private fun getSpotlightPoi() = when (orientation) {
        Orientation.PORTRAIT -> SPOTLIGHT_POI_PORTRAIT
        else -> SPOTLIGHT_POI_LANDSCAPE
    }

    private fun getSpotlightSize() = when (orientation) {
        Orientation.PORTRAIT -> SizeWithUnit(
            SPOTLIGHT_WIDTH_PORTRAIT,
            SPOTLIGHT_HEIGHT_PORTRAIT,
            MeasureUnit.FRACTION
        )
        else -> SizeWithUnit(
            SPOTLIGHT_WIDTH_LANDSCAPE,
            SPOTLIGHT_HEIGHT_LANDSCAPE,
            MeasureUnit.FRACTION
        )
    }

    override fun stateContinuousScanning() {
        // Clears any image from the previous result before scanning resumes.
        passportImage.set(null)
        super.stateContinuousScanning()
    }

    override fun onTextCaptured(mode: TextCapture, session: TextCaptureSession, data: FrameData) {
        // Only the first newly captured text is parsed; with none, the null-safe chain does
        // nothing.
        session.newlyCapturedTexts.firstOrNull()?.value?.let { recognizedText ->
            try {
                parser.parse(recognizedText)
            } catch (e: Exception) {
                Log.i(
                    "MRZ Scan",
                    "Parsing the recognized MRZ document failed. Recognized text looks as follows:\n$recognizedText"
                )
                e.printStackTraceInDebug()
                // Exits the outer let, so the result-handling let below never runs on a failed
                // parse.
                return@let
            }.let { mrzData ->
                analytics.logEvent(
                    resourceResolver.getString(R.string.analytics_category_scan_mrz_action),
                    resourceResolver.getString(R.string.analytics_category_scan_mrz),
                    recognizedText
                )
                mrzResult = mrzData
                getDocumentCodeContent().set(mrzData.documentCode)
                getDocumentNumberContent().set(mrzData.documentNumber)
                getSurnameContent().set(mrzData.surname)
                getNamesContent().set(mrzData.names)
                getDateOfBirthContent().set(mrzData.birthDate)
                getSexContent().set(mrzData.sex)
                getNationalityContent().set(mrzData.nationality)
                getPersonalNumberContent().set(mrzData.personalNumber)
                getIssuingCountryContent().set(mrzData.issuingCountry)
                getExpirationContent().set(mrzData.expiryDate)
                getRfidScanEnabled().set(nfcAvailable && mrzData.documentType == MrzParser.DocumentType.PASSPORT)

                // Stores the raw text, emits feedback, then calls proceedAfterScan, in that order.
                storeOcrResults(listOf(recognizedText))
                feedback?.emit()
                proceedAfterScan()
            }
        }
    }

    /**
     * Cancels leftover child coroutines before asking the listener to start.
     */
    fun startReadingRfid() {
        parentJob.cancelChildren()

        val rfidScanStarted: Boolean = ownDataListener.startRfidScan()

        if (rfidScanStarted) {
            rfidScanInProgress.set(true)
            readInProgress.set(false)

            // After 5000 ms the task calls stopReadingRfid from the Timer's own thread.
            rfidScanTimer = Timer().apply {
                schedule(object : TimerTask() {
                    override fun run() {
                        stopReadingRfid()
                    }
                }, RFID_SCAN_TIMEOUT)
            }
        } else {
            toastManager.show(R.string.mrz_nfc_disabled)
        }
    }

    /**
     * Can run from the dialog cancel, the timeout or onPause; Timer.cancel may be called
     * repeatedly, and the listener's stopRfidScan is called even if no scan was started.
     */
    private fun stopReadingRfid() {
        rfidScanTimer.cancel()
        parentJob.cancelChildren()
        rfidScanInProgress.set(false)
        readInProgress.set(false)
        ownDataListener.stopRfidScan()
    }

    override fun onPause() {
        super.onPause()
        // Any RFID read in progress ends when the screen pauses.
        stopReadingRfid()
        rfidScanTimer.cancel()
    }

    override fun onResume() {
        // A visible result stays on screen after resume; otherwise scanning restarts.
        if (!resultVisible.get()) {
            stateContinuousScanning()
        }
    }

    fun onBackPressed(): Boolean {
        // Returns true, consuming the press, only when it closes a visible result.
        return if (resultVisible.get()) {
            stateContinuousScanning()
            true
        } else {
            false
        }
    }

    /**
     * Reacts to any key code. In RESULT it starts an RFID read when enabled and none is running,
     * otherwise returns to scanning; in WAITING it starts scanning; other states return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (modeState) {
            ContinuousResultViewModel.ModeState.RESULT -> {
                if (rfidScanEnabled.get()) {
                    if (!rfidScanInProgress.get() && !readInProgress.get()) {
                        startReadingRfid()
                    }
                } else {
                    stateContinuousScanning()
                }
                true
            }
            ContinuousResultViewModel.ModeState.WAITING -> {
                stateScanning()
                true
            }
            else -> false
        }
    }
}
