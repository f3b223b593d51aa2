/*
 * Runs barcode scanning for a scan screen. It keeps one barcode capture mode on the shared data
 * capture context, responds to the fragment's lifecycle calls, and checks each newly recognized
 * barcode against an optional regular expression stored in preferences. The state property is the
 * single switch: setting it enables or disables the capture mode and starts or stops the camera
 * through the camera manager. Pausing, resuming, list-sheet changes and result handling all go
 * through that property. The fragment must call initialize before anything that reads scanMode or
 * the preference accessors, and createDataCaptureView before the calls that need the view, because
 * the view is only weakly held.
 */
package com.belritra.demoapp.modes.others

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.gesture.ZoomGesture
import com.belritra.datacapture.core.ui.gesture.ZoomGestureListener
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import com.belritra.demoapp.GlobalPref
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.analytics.MarketingAlert
import com.belritra.demoapp.api.core.ContextStatusErrorListener
import com.belritra.demoapp.camera.CameraManager
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.camera.State
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.list.ResultListItem
import com.belritra.demoapp.list.ResultListItemBarcodeData
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.preferences.adjustForSpecificDevices
import com.belritra.demoapp.preferences.applySettingsFromPreferences
import com.belritra.demoapp.preferences.setCameraApiFromPreferences
import com.belritra.demoapp.preferences.setCameraResolution
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.toBarcodeInformation
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The class is its own capture listener, so the capture mode built below reports sessions back to
 * this object.
 */
class ScanFragmentViewModel @Inject constructor(  @ApplicationContext val context: Context,
                                                  val globalPref: GlobalPref,
                                                  val contextStatusErrorListener: ContextStatusErrorListener,
                                                  val crashlytics: FirebaseCrashlytics,
                                                  val cameraSwitcher: CameraSwitcher,
                                                  val cameraRetriever: CameraRetriever,
                                                  val resourceResolver: ResourceResolver
) : ViewModel(), BarcodeCaptureListener  {
    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var scanMode: ScanMode private set
    /**
     * Cleared whenever scanning starts and set by stateResult.
     */
    val resultVisible = ObservableBoolean(false)
    private var modeState: ModeState? = null
    private lateinit var preferenceAccessor: PreferenceAccessor
    private var listPresenter: ResultListPresenter? = null
    /**
     * Holds the printable data of the latest newly recognized barcode, whether or not it matched
     * the pattern.
     */
    private var lastCode: String? = null
    private var _state: State = State.UNINITIALIZED
    /**
     * Assigning runs _setState, which ignores a value equal to the current one, so repeated pause
     * or resume requests cause no camera work.
     */
    var state: State
        get() = this._state
        set(value) {
            _setState(value)
        }
    /**
     * Starts true so the first counted onResume starts scanning. onPause sets it again only when
     * it interrupts active scanning, and onPreferenceButtonClicked sets it so scanning restarts on
     * return.
     */
    private var startScanningAtOnResume = true
    /**
     * The value -1 means no pause has been counted yet, so the first time delta is about the whole
     * current time and always passes the threshold.
     */
    private var lastOnPauseTimestamp = -1L
    private var onPauseTimeThreshold: Long = 300 // Reference value in milliseconds

    private val timer = Timer()

    /**
     * Must run first, because onStart, onResume, isContinuous and the other preference reads use
     * the two accessors built here for the given mode.
     */
    fun initialize(scanMode: ScanMode) {
        this.scanMode = scanMode
        preferenceAccessor = PreferenceAccessor(context, scanMode)
        preferences = PreferenceAccessor(context, scanMode)
    }

    /**
     * Only a weak reference is kept, so later view-dependent calls use get() and quietly skip
     * their work once the view is gone.
     */
    fun createDataCaptureView(context: Context) : DataCaptureView {
        return DataCaptureView.newInstance(context, this.dataCaptureContext).also {
            dataCaptureViewWeak = WeakReference(it)
        }
    }

    /**
     * Paired with the removal in onDestroy, because the shared context outlives this object.
     */
    fun onCreate() {
        dataCaptureContext.addListener(contextStatusErrorListener)
    }

    /**
     * The cast means only barcode scan modes are supported. The shared settings object is changed
     * in place and then applied to the capture mode.
     */
    fun onStart() {
        val scanModeAsBarcodeScanMode = scanMode as BarcodeScanMode

        scanModeAsBarcodeScanMode.updateScanSettings(preferenceAccessor, barcodeCaptureSettings)
        scanModeAsBarcodeScanMode.updateBarcodeCaptureFeedback(preferenceAccessor, barcodeCapture)

        barcodeCapture.applySettings(barcodeCaptureSettings)
    }

    /**
     * The timestamp is not updated here, so a resume within 300 ms of a counted pause is skipped
     * completely, including the preference reloads below.
     */
    fun onResume() {
        if(canRunLifecycleMethods(false)) {
            if (startScanningAtOnResume) {
                startScanningAtOnResume = false
                resumeScanning()
            }
            Analytics.logScreenView(scanMode.analyticsScreenName)

            // Read on every counted resume, so changes made on the settings screen take effect
            // when the user returns.
            highlightNotMatchingBarcodes = preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_show_not_matching_barcodes), true)
            val barcodePatternString = preferenceAccessor.getString(resourceResolver.getString(R.string.preference_barcode_regex_key), "")
            // An empty expression means no filtering. A malformed stored expression also means
            // no filtering.
            barcodePattern = if (!TextUtils.isEmpty(barcodePatternString)) {
                try {
                    Pattern.compile(barcodePatternString)
                } catch (e: PatternSyntaxException) {
                    null
                }
            } else {
                null
            }
            (scanMode as BarcodeScanMode).updateBarcodeCaptureFeedback(preferenceAccessor, barcodeCapture)
        }
    }

    /**
     * Active scanning is paused and marked for restart. Any other state except STOPPED becomes
     * PAUSED, which the setter ignores if it is already paused.
     */
    fun onPause() {
        if(canRunLifecycleMethods(true)) {
            if (_state == State.SCANNING) {
                startScanningAtOnResume = true
                pauseScanning()
            } else {
                if (_state != State.STOPPED) {
                    pauseScanning()
                }
            }
        }

        timer.cancel()
    }

    /**
     * Only counted pauses move the window. Example: a pause at t=1000 is recorded. A resume at
     * t=1200 gives a delta of 200, which is not above 300, so it returns false. A resume at t=1400
     * gives 400 and returns true. A second pause at t=1200 would also be skipped.
     */
    private fun canRunLifecycleMethods(updateLastOnPauseTimestamp: Boolean): Boolean {
        val currentTimestamp: Long = System.currentTimeMillis()
        val timeDelta: Long = currentTimestamp - lastOnPauseTimestamp
        val shouldExecuteOnPause = (timeDelta > onPauseTimeThreshold)

        if(shouldExecuteOnPause) {
            if (updateLastOnPauseTimestamp) {
                lastOnPauseTimestamp = currentTimestamp
            }

            return true
        } else {
            return false
        }
    }

    /**
     * Clears every mode on the shared context, including the barcode capture built here, and drops
     * the listener added in onCreate.
     */
    fun onDestroy() {
        dataCaptureContext.removeAllModes()
        dataCaptureContext.removeListener(contextStatusErrorListener)
    }

    /**
     * Hides the result view so a new scan starts from the camera view.
     */
    private fun startScanningInternal() {
        cameraManager.onStartScanning(dataCaptureViewWeak.get())

        resultVisible.set(false)
    }

    private fun stopScanningInternal() {
        cameraManager.onStopScanning(dataCaptureViewWeak.get())
    }

    fun onDestroyView() {
        cameraManager.onDestroyView(dataCaptureViewWeak.get())
    }

    fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan_fragment_menu, menu)
    }

    /**
     * Builds a fresh accessor instead of using the stored one, but it still needs scanMode from
     * initialize. Returns sensor rotation when the rotate preference is on, otherwise locked
     * portrait.
     */
    fun getOrientation(): Int =
        if (PreferenceAccessor(context, scanMode)
                .getBoolean(resourceResolver.getString(
                                R.string.preference_rotate_key), false)
        ) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Only SCANNING enables the capture mode. NOT_PROCESSING keeps the camera running but ignores
     * frames. PAUSED and STOPPED disable capture and stop the camera. UNINITIALIZED has no side
     * effects but is still stored, and the new state is recorded only after the side effects run.
     */
    private fun _setState(scanState: State) {
        if(_state == scanState) {
            return
        }

        when(scanState) {
            State.UNINITIALIZED -> {
            }
            State.SCANNING -> {
                switchDataCapture(true)
                startScanningInternal()
            }
            State.NOT_PROCESSING -> {
                switchDataCapture(false)
                startScanningInternal()
            }
            State.PAUSED,
            State.STOPPED -> {
                switchDataCapture(false)
                stopScanningInternal()
            }
        }

        _state = scanState
    }

    /**
     * Always the process-wide shared instance, so modes and the frame source set here are shared
     * with anything else that uses it.
     */
    private val dataCaptureContext: DataCaptureContext
        get() = DataCaptureContext.sharedInstance

    /**
     * Removes every mode already on the shared context first, so this capture is the only mode. It
     * is created with the same settings object that onStart later updates, and starts enabled.
     */
    private val barcodeCapture: BarcodeCapture by lazy {
        dataCaptureContext.removeAllModes()

        BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings)
            .apply {
                isEnabled = true
                addListener(this@ScanFragmentViewModel)
            }
    }

    private val barcodeCaptureSettings = BarcodeCaptureSettings()
    private val invisibleBrush = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 0.0f)
    private var highlightNotMatchingBarcodes = false
    private var barcodePattern: Pattern? = null
    /**
     * Its initializer reads barcodeCapture, so the lazy capture is built while this object is
     * being constructed. It relies on barcodeCaptureSettings being declared above it.
     */
    private val barcodeCaptureOverlay: BarcodeCaptureOverlay =
        BarcodeCaptureOverlay.newInstance(barcodeCapture, null)
    private var dataCaptureViewWeak: WeakReference<DataCaptureView> = WeakReference(null)
    /**
     * Read on each use, so it follows rotation like the preference written in sizeChanged.
     */
    private val isInPortrait: Boolean
        get() = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    /**
     * Applied only when the highlight-non-matching preference is on.
     */
    private var regexNotMatchBrush: Brush = Brush(resourceResolver.getColor(R.color.regexNotMatchFill), resourceResolver.getColor(R.color.regexNotMatchStroke), 3.0f)
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()
    private val cameraManager: CameraManager = CameraManager(cameraSwitcher)

    @ProxyFunction
    override fun onObservationStarted(barcodeCapture: BarcodeCapture) {
        super.onObservationStarted(barcodeCapture)
    }

    @ProxyFunction
    override fun onObservationStopped(barcodeCapture: BarcodeCapture) {
        super.onObservationStopped(barcodeCapture)
    }

    /**
     * Saves whether the device is currently in portrait as a preference before the scan mode code
     * redraws the UI.
     */
    fun sizeChanged(aspectRatio: Float) {
        preferenceAccessor.setBoolean(
            resourceResolver.getString(R.string.preference_portrait_orientation),
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )
        updateScanUi(aspectRatio)
    }

    /**
     * Returns at most one barcode, the newly recognized one, or an empty array.
     */
    private fun getRelevantCodes(session: BarcodeCaptureSession): Array<Barcode> {
        val barcode = session.newlyRecognizedBarcode
        return if (barcode != null) arrayOf(barcode) else
            arrayOf()
    }

    /**
     * Handles only analytics and the scan counter; recognized data is handled in onSessionUpdated.
     */
    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        Analytics.logScan()
        MarketingAlert(resourceResolver,globalPref).countUpScanning(context)
    }

    /**
     * Only the first new barcode is checked. Example: with the pattern \d+, the data 123 matches,
     * so the default brush is set, the barcode is added under its unique hash, and outside
     * continuous mode stateResult pauses scanning. The data ABC fails, so the highlight or
     * invisible brush is set, nothing is added and scanning continues.
     */
    override fun onSessionUpdated(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData) {
        val newBarcodes: Array<Barcode> = getRelevantCodes(session)
        if (newBarcodes.isEmpty()) {
            return
        }

        val barcode: Barcode = newBarcodes.first()

        lastCode = barcode.toBarcodeInformation().printableData
        val barcodeMatches = matchesBarcode(lastCode)
        changeBrush(barcodeMatches)
        if (barcodeMatches) {
            listPresenter?.addItem(barcode._uniqueHash, barcode)
            if (!isContinuous) {
                stateResult()
            }
        }
    }

    /**
     * A null value never matches, and no pattern accepts everything. matches() requires the whole
     * string to match, so the pattern 12 rejects 123.
     */
    private fun matchesBarcode(barcode: String?): Boolean {
        val barcodePattern = this.barcodePattern
        if (barcode == null) {
            return false
        }
        if (barcodePattern != null) {
            val matcher = barcodePattern.matcher(barcode)
            return matcher?.matches() ?: true
        }

        return true
    }

    fun onPreferenceButtonClicked() {
        startScanningAtOnResume = true
    }

    /**
     * Reuses the previous presenter's adapter, so items already listed survive when the view is
     * recreated.
     */
    fun createListPresenter(bottomSheet: ConstraintLayout) : ResultListPresenter {
        val adapter = listPresenter?.listViewAdapter

        listPresenter = ResultListPresenter(
            bottomSheet.context,
            containerView = bottomSheet,
            initialListAdapter = adapter,
            showSymbolCountInResults = scanMode.getType() == ScanMode.Type.ANY_CODE,
            persistentBehavior = ResultListPresenter.PersistentBehavior(),
            hidingBehavior = ResultListPresenter.HidingBehavior.VisibleAfterFirstScan,
            showingBehavior = ResultListPresenter.ShowingBehavior.CanCollapse,
            resourceResolver = resourceResolver,
            listener = object : ResultListPresenter.Listener {
                override fun listSheetShown() {
                    // Nothing to do here
                }

                // An expanded sheet pauses scanning and a collapsed one resumes it. Dragging,
                // settling and hidden states leave the scan state as it is.
                override fun listSheetStateChanged(state: Int) {
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            pauseScanning()
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            resumeScanning()
                        }
                        else -> {
                            // Nothing to do
                        }
                    }
                }

                override fun itemDeleted(resultItem: ResultListItem) {
                    // Nothing to do here
                }

                // Only acts when the sheet is not expanded, because an expanded sheet has already
                // paused scanning and closing the dialog must not restart it.
                override fun dialogStateChanged(shown: Boolean, expanded: Boolean) {
                    if(!expanded) {
                        if (shown) {
                            pauseScanning()
                        } else {
                            resumeScanning()
                        }
                    }
                }

                override fun itemListCleared() {
                    // Nothing to do here
                }

                override fun parseItemForClipboard(resultItem: ResultListItem): String? =
                    (resultItem as? ResultListItemBarcodeData)?.stringForClipboard
            }
        )

        return listPresenter!!
    }

    private fun pauseScanning() {
        state = State.PAUSED
    }

    private fun resumeScanning() {
        state = State.SCANNING
    }

    fun onCameraPermissionGranted() {
        resumeScanning()
    }

    /**
     * Needs createDataCaptureView to have run first; otherwise the torch control, camera switch
     * and zoom setup are skipped. The frame source is set only after the camera has applied the
     * preference settings.
     */
    fun onCreateView(context: Context) {
        enableTorchControlIfNeeded(TorchSwitchControl(context))

        cameraManager.initializeCamera(createCameraSettings(), cameraRetriever, crashlytics, state == State.SCANNING) { camera ->
            camera.applySettingsFromPreferences(resourceResolver, preferenceAccessor)

            dataCaptureContext.setFrameSource(camera)
        }
        setupCameraSwitchControlIfNeeded()
        observeZoomGesture()
    }

    /**
     * The torch switch is shown only when the mode allows it and the auto-torch preference is off.
     */
    private fun enableTorchControlIfNeeded(controlToAdd: TorchSwitchControl) {
        if (scanMode.hasTorchSwitchEnabled() && !preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_autotorch_key),
                false
            )
        ) {
            dataCaptureViewWeak.get()?.addControl(controlToAdd)
        }
    }

    /**
     * Returns a new settings object on every call. Device-specific changes are applied before the
     * camera API and resolution preferences, so the later steps run last.
     */
    private fun createCameraSettings(): CameraSettings {
        // Depending on the chosen preference, a lower resolution API might have to be used or a
        // specific resolution might have to be set on the camera settings.
        return BarcodeCapture.createRecommendedCameraSettings()
            .also { cameraSettings ->
                cameraSettings.adjustForSpecificDevices()
                cameraSettings.setCameraApiFromPreferences(resourceResolver, preferenceAccessor)
                cameraSettings.setCameraResolution(resourceResolver, preferenceAccessor)
            }
    }

    /**
     * Zooming in asks for a factor of 2.0 and zooming out for 1.0. Each gesture builds fresh
     * camera settings.
     */
    private fun observeZoomGesture() {
        val zoomGesture: ZoomGesture? = dataCaptureViewWeak.get()?.zoomGesture
        zoomGesture?.addListener(object : ZoomGestureListener {

            override fun onZoomInGesture(zoomGesture: ZoomGesture) {
                cameraManager.onZoomFactorChanged(dataCaptureViewWeak.get(), 2.0f, createCameraSettings())
            }

            override fun onZoomOutGesture(zoomGesture: ZoomGesture) {
                cameraManager.onZoomFactorChanged(dataCaptureViewWeak.get(), 1.0f, createCameraSettings())
            }
        })
    }

    /**
     * A match always wins. A non-match is highlighted only when the preference is on; otherwise it
     * is drawn fully transparent.
     */
    private fun changeBrush(barcodeMatches: Boolean) {
        barcodeCaptureOverlay.brush = when {
            barcodeMatches -> BarcodeCaptureOverlay.defaultBrush()
            highlightNotMatchingBarcodes -> regexNotMatchBrush
            else -> invisibleBrush
        }
    }

    /**
     * Adds the overlay and reapplies mode settings on each call, reading the current orientation
     * each time. Nothing happens if the view is gone.
     */
    fun updateScanUi(aspectRatio: Float) {
        dataCaptureViewWeak.get()?.let { dataCaptureView ->
            dataCaptureView.addOverlay(barcodeCaptureOverlay)
            (scanMode as BarcodeScanMode).updateOverlay(preferenceAccessor, barcodeCaptureOverlay, aspectRatio, isInPortrait)
            (scanMode as BarcodeScanMode).updateScanUi(dataCaptureView, barcodeCapture, preferenceAccessor, aspectRatio, isInPortrait)
        }
    }

    private fun setupCameraSwitchControlIfNeeded() {
        dataCaptureViewWeak.get()?.let {
            cameraManager.setupCameraSwitchControlIfNeeded(context, it)
        }
    }

    private enum class ModeState {
        SCANNING,
        RESULT
    }

    private lateinit var preferences: PreferenceAccessor

    /**
     * Read from preferences on every call, so a change made on the settings screen takes effect on
     * the next recognized barcode.
     */
    private val isContinuous: Boolean
        get() {
            return preferences.getBoolean(resourceResolver.getString(R.string.preference_continuous_mode_key), false)
        }


    /**
     * Toggled by _setState; a disabled capture mode processes no frames even while the camera
     * runs.
     */
    private fun switchDataCapture(enabled: Boolean) {
        barcodeCapture.isEnabled = enabled
    }

    /**
     * Logs the button text, or an empty string when the view is not a button.
     */
    fun stateScanning(view: View) {
        Analytics.logUserClick((view as? Button)?.text?.toString() ?: "")
        stateScanning()
    }

    /**
     * Hides the result view and starts scanning again after a result was shown.
     */
    fun stateScanning() {
        resultVisible.set(false)
        state = State.SCANNING
        modeState = ModeState.SCANNING
    }

    /**
     * Shows the result view and pauses scanning. startScanningAtOnResume stays as it is, so a
     * later resume does not restart scanning on its own.
     */
    private fun stateResult() {
        resultVisible.set(true)
        Analytics.logResultView(scanMode.analyticsScreenName)
        state = State.PAUSED
        modeState = ModeState.RESULT
    }
}
