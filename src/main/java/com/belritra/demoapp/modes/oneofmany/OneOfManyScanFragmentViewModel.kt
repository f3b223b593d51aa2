package com.belritra.demoapp.modes.oneofmany

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Menu
import android.view.MenuInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionFreezeBehavior
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionListener
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSettings
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionTapBehavior
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionTapSelection
import com.belritra.datacapture.barcode.selection.feedback.BarcodeSelectionFeedback
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlay
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlayStyle
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.demoapp.GlobalPref
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.analytics.MarketingAlert
import com.belritra.demoapp.api.core.ContextStatusErrorListener
import com.belritra.demoapp.camera.CameraManager
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.camera.State
import com.belritra.demoapp.list.ResultListItem
import com.belritra.demoapp.list.ResultListItemBarcodeData
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.preferences.adjustForSpecificDevices
import com.belritra.demoapp.preferences.applySettingsFromPreferences
import com.belritra.demoapp.preferences.setCameraApiFromPreferences
import com.belritra.demoapp.preferences.setCameraResolution
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.utility.ResourceResolver
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the one-of-many scan mode, where barcodes are selected by tapping them.
 *
 */
class OneOfManyScanFragmentViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    val globalPref: GlobalPref,
    val contextStatusErrorListener: ContextStatusErrorListener,
    val crashlytics: FirebaseCrashlytics,
    val cameraSwitcher: CameraSwitcher,
    val cameraRetriever: CameraRetriever,
    val resourceResolver: ResourceResolver
) :
    ViewModel(),
    BarcodeSelectionListener,
    BarcodeCaptureListener {

    /**
     * Scan mode
     *
     */
    lateinit var scanMode: ScanModeOneOfMany
        /**
         * This is set only through initialize(), and reading it earlier throws.
         */
        private set

    /**
     *
     * Internal state management
     *
     */
    private var _state = State.UNINITIALIZED
    /**
     * Holds the uniqueHash values of barcodes deleted from the result list. They are applied and
     * then discarded on the next selection session update.
     */
    private val barcodesToUnselectOnNextFrame = mutableListOf<String>()

    /**
     * public wrapper for state update / state fetch functionality. Uses UNINITIALIZED as initial value.
     */
    var state: State
        get() = this._state
        set(value) {
            _setState(value)
        }

    private lateinit var preferenceAccessor: PreferenceAccessor

    private var startScanningAtOnResume = true

    private var lastOnPauseTimestamp: Long = -1
    /**
     * This is the window in milliseconds within which a pause, or a resume after a pause, is
     * treated as auxiliary.
     */
    private val onPauseTimeThreshold = 300L // ms

    /**
     * View/UI
     */
    private var dataCaptureViewWeak: WeakReference<DataCaptureView?> = WeakReference(null)
    private lateinit var barcodeSelectionOverlay: BarcodeSelectionBasicOverlay
    private var listPresenter: ResultListPresenter? = null

    private val cameraManager = CameraManager(cameraSwitcher)

    /**
     * A shared flow for components to respond to the state changes
     */
    private val _stateStream: MutableStateFlow<State> = MutableStateFlow(State.UNINITIALIZED)

    val currentState: StateFlow<State>
        get() = _stateStream

    /**
     *
     *
     * Methods.
     *
     */
    private fun _setState(
        scanState: State
    ) {
        // Setting the current state again does nothing, so repeated calls never restart the camera
        // or reset the selection a second time.
        if (_state == scanState) {
            return
        }
        // Capture and camera side effects run before _state and the flow are updated, so observers
        // of currentState only see a state once it is in effect.
        when (scanState) {
            State.SCANNING -> {
                switchDataCapture(true)
                startScanningInternal()
            }
            // The camera keeps running, but selection is off, so taps select nothing.
            State.NOT_PROCESSING -> {
                switchDataCapture(false)
                startScanningInternal()
            }
            State.STOPPED, State.PAUSED -> {
                switchDataCapture(false)
                stopScanningInternal()
            }
            State.UNINITIALIZED -> {}
        }
        _state = scanState
        // MutableStateFlow ignores equal values, but the early return above already rules them
        // out.
        _stateStream.value = state
    }

    /**
     * Creates data-capture-view, setup zoom, focus gestures.
     *
     * @param context: Context
     * @return dataCaptureView: DataCaptureView
     */
    fun createDataCaptureView(
        context: Context
    ): DataCaptureView {
        // The context is the process-wide shared instance and is read through the getter on every
        // use.
        val dataCaptureView = DataCaptureView.newInstance(context, dataCaptureContext)
        // Set to null to prevent zoom and focus using pinches or taps.
        dataCaptureView.setFocusGesture(null)

        // We disable zoom for this scan UI
        dataCaptureView.setZoomGesture(null)
        // The view is held only weakly, so the view model never keeps it alive. Every later use
        // tolerates null.
        dataCaptureViewWeak = WeakReference(dataCaptureView)
        return dataCaptureView
    }

    /**
     * Register ContextStatusErrorListener for our Data capture context
     *
     */
    fun onCreate() {
        dataCaptureContext.addListener(contextStatusErrorListener)
    }

    /**
     * Initialize the viewModel with the scan mode and its preferences.
     */
    fun initialize(scanMode: ScanModeOneOfMany) {
        this.scanMode = scanMode
        // This must run before onStart, onCreateView and sizeChanged, which all read
        // preferenceAccessor.
        preferenceAccessor = PreferenceAccessor(context, scanMode)
    }

    /**
     * Called onStart of the containing Fragment.
     * Updates scan-settings with Data Capture Context
     */
    fun onStart() {
        updateScanSettings()
        updateFeedbackSettings()
        // This must follow updateScanSettings so the settings just changed by the scan mode take
        // effect.
        barcodeSelection.applySettings(barcodeSelectionSettings)
        // This creates the overlay but does not attach it. updateScanUi adds it to the view.
        setupSelectionOverlay()
    }

    /**
     * Called onResume of the containing Fragment.
     * Because onPause ignores auxiliary onPause's (see below), we disable
     * onResume when auxiliary onPause is triggered.
     */
    fun onResume() {
        /**
         * Ignore auxiliary onResume events
         * (these are triggered when Android randomly requests fragment focus,
         * for example when going to settings)
         * normal onResume ensures state change, that will only happen on actual onResume.
         * see onPause.
         */
        if (!canRunLifecycleMethods(false)) {
            // The start flag is left untouched, so a later accepted onResume still resumes
            // scanning.
            return
        }
        // The flag is cleared before resuming, so each pause leads to at most one resume.
        if (startScanningAtOnResume) {
            startScanningAtOnResume = false
            resumeScanning()
        }

        Analytics.logScreenView(scanMode.analyticsScreenName)

        // setup sound / vibration.
        updateFeedbackSettings()
    }

    /**
     * Called onPause of the containing Fragment.
     * If the previous onPause happened less than 300ms ago, scanning is not paused.
     * Scanning is always marked to be resumed on the next onResume.
     */
    fun onPause() {
        /**
         * Ignore auxiliary onStop/onPause event
         * (these are triggered when Android randomly requests fragment focus,
         * for example when going to settings)
         * onStart/onResume will overwrite the states if not stopped.
         */
        if (canRunLifecycleMethods(true) && state != State.STOPPED) {
            pauseScanning()
        }
        // This is set even when the pause itself was skipped, so the next accepted onResume still
        // resumes scanning.
        startScanningAtOnResume = true
    }

    /**
     * To assist onPause/onResume
     */
    private fun canRunLifecycleMethods(
        updateLastOnPauseTimestamp: Boolean
    ): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        // Only onPause moves the timestamp. For example, a pause at t=1000 followed by a resume at
        // t=1200 gives 200 <= 300, so that resume is ignored. A second pause within 300 ms is also
        // ignored and does not extend the window. The initial -1 makes the first check always
        // pass.
        if (currentTimestamp - lastOnPauseTimestamp > onPauseTimeThreshold) {
            if (updateLastOnPauseTimestamp) {
                lastOnPauseTimestamp = currentTimestamp
            }
            return true
        }
        return false
    }

    /**
     *
     *
     * Scanning Methods
     *
     *
     */
    private fun startScanningInternal() {
        cameraManager.onStartScanning(dataCaptureViewWeak.get())
    }

    /**
     *
     *
     * Clean up methods
     *
     *
     */
    fun onDestroy() {
        // This removes every mode from the shared context, including the BarcodeSelection created
        // in init.
        dataCaptureContext.removeAllModes()
        // Remove the listener that was added in onCreate
        dataCaptureContext.removeListener(contextStatusErrorListener)
    }

    private fun stopScanningInternal() {
        cameraManager.onStopScanning(dataCaptureViewWeak.get())
    }

    fun onDestroyView() {
        cameraManager.onDestroyView(dataCaptureViewWeak.get())
    }

    fun onCreateOptionsMenu(
        menu: Menu?,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.scan_fragment_menu, menu)
    }

    fun getOrientation(): Int {
        // This uses its own accessor instead of the field, but still requires initialize() because
        // scanMode is read.
        val preferenceAccessor = PreferenceAccessor(context, scanMode)
        val shouldRotate = preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_rotate_key),
            false
        )

        return if (shouldRotate) {
            // SENSOR follows device rotation, while PORTRAIT locks the screen upright.
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Stores the current orientation and refreshes the scan UI.
     */
    fun sizeChanged() {
        // update and set preferences.
        preferenceAccessor.setBoolean(
            resourceResolver.getString(R.string.preference_portrait_orientation),
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )
        updateScanUi()
    }

    /**
     * Logs the scan and counts it for the marketing alert
     */
    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        Analytics.logScan()
        val marketingAlert = MarketingAlert(resourceResolver, globalPref)
        marketingAlert.countUpScanning(context)
    }

    /**
     * Makes scanning resume after returning from the preferences
     */
    fun onPreferenceButtonClicked() {
        // The next accepted onResume will switch to SCANNING.
        startScanningAtOnResume = true
    }

    private fun pauseScanning() {
        _setState(State.PAUSED)
    }

    private fun resumeScanning() {
        _setState(State.SCANNING)
    }

    /**
     * Resume scanning, since scanning might be paused because permission is not granted yet
     */
    fun onCameraPermissionGranted() {
        resumeScanning()
    }

    fun onCreateView(context: Context) {
        enableTorchControlIfNeeded(TorchSwitchControl(context))

        cameraManager.initializeCamera(
            createCameraSettings(),
            cameraRetriever = cameraRetriever,
            crashlytics = crashlytics,
            shouldStartCamera = _state == State.SCANNING
        ) { camera ->
            camera.applySettingsFromPreferences(resourceResolver, preferenceAccessor)

            // The frame source is set only after the preference settings have been applied to the
            // camera.
            dataCaptureContext.setFrameSource(camera)
        }

        setupCameraSwitchControlIfNeeded()
    }

    /**
     * This requires createDataCaptureView to have run first. Otherwise the weak reference is empty
     * and no control is added.
     */
    private fun enableTorchControlIfNeeded(torchSwitchControl: TorchSwitchControl) {
        val autoTorch = preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_autotorch_key),
            false
        )

        // With auto torch enabled, no manual torch switch is shown.
        if (!autoTorch) {
            dataCaptureViewWeak.get()?.addControl(torchSwitchControl)
        }
    }

    private fun createCameraSettings(): CameraSettings {
        val cameraSettings = CameraSettings()

        // Device-specific adjustments.
        cameraSettings.adjustForSpecificDevices()

        // Change preferred camera API
        cameraSettings.setCameraApiFromPreferences(resourceResolver, preferenceAccessor)

        // Change camera resolution setting
        cameraSettings.setCameraResolution(resourceResolver, preferenceAccessor)
        return cameraSettings
    }

    private fun setupSelectionOverlay() {
        val selectionOverlayKey = resourceResolver.getString(
            R.string.preference_barcode_selection_overlay_type_key
        )

        // Get the configured barcode selection overlay style.
        val overlayMode = when (
            val overlayType = preferenceAccessor.getString(selectionOverlayKey, FRAME_OVERLAY)
        ) {
            FRAME_OVERLAY -> BarcodeSelectionBasicOverlayStyle.FRAME
            DOT_OVERLAY -> BarcodeSelectionBasicOverlayStyle.DOT
            else -> error("Unknown option $overlayType")
        }

        val dataCaptureView = dataCaptureViewWeak.get()
        if (dataCaptureView != null) {
            // On the first onStart no overlay exists yet, so there is nothing to remove.
            if (::barcodeSelectionOverlay.isInitialized) {
                dataCaptureView.removeOverlay(barcodeSelectionOverlay)
            }
        }

        // Create a new overlay with the configured style
        barcodeSelectionOverlay = BarcodeSelectionBasicOverlay.newInstance(
            barcodeSelection,
            null,
            overlayMode
        )
    }

    /*
     * Frequently used resources throughout the fragment life cycle
     */
    private val dataCaptureContext: DataCaptureContext
        get() = DataCaptureContext.sharedInstance
    private val barcodeSelectionSettings: BarcodeSelectionSettings
    private val barcodeSelection: BarcodeSelection

    /*
     * Set up tap selection and register for selection callbacks
     */
    init {
        barcodeSelectionSettings = BarcodeSelectionSettings()
        // MANUAL freeze with TOGGLE_SELECTION: tapping a selected barcode unselects it.
        barcodeSelectionSettings.selectionType = BarcodeSelectionTapSelection(
            BarcodeSelectionFreezeBehavior.MANUAL,
            BarcodeSelectionTapBehavior.TOGGLE_SELECTION
        )

        // The mode is attached to the shared context here. onDestroy removes it again via
        // removeAllModes.
        barcodeSelection = BarcodeSelection.forDataCaptureContext(
            dataCaptureContext,
            barcodeSelectionSettings
        ).apply {
            // This registers the view model, not the BarcodeSelection receiver of apply, for
            // selection callbacks.
            addListener(this@OneOfManyScanFragmentViewModel)
        }
    }

    private fun updateScanSettings() {
        // Update scan options according to selected preferences.
        this.scanMode.updateScanSettings(preferenceAccessor, barcodeSelectionSettings)
    }

    private fun updateFeedbackSettings() {
        val scanSoundKey = resourceResolver.getString(R.string.preference_scan_sound_key)
        val useSound = preferenceAccessor.getBoolean(scanSoundKey, true)

        val scanVibrateKey = resourceResolver.getString(R.string.preference_scan_vibrate_key)
        val useVibrate = preferenceAccessor.getBoolean(scanVibrateKey, true)

        val selectionFeedback = if (useSound) {
            // Sound comes from the default selection feedback, and vibration from the generic
            // default feedback. Either is null when disabled by preference.
            BarcodeSelectionFeedback.defaultFeedback().selection.sound
        } else {
            null
        }

        val feedbackVibrate = if (useVibrate) {
            Feedback.defaultFeedback().vibration
        } else {
            null
        }

        val feedback = Feedback(feedbackVibrate, selectionFeedback)
        val barcodeFeedback = BarcodeSelectionFeedback().apply {
            selection = feedback
        }

        barcodeSelection.feedback = barcodeFeedback
    }

    private fun switchDataCapture(enabled: Boolean) {
        barcodeSelection.isEnabled = enabled
        // reset() runs only when enabling. Pausing keeps the current selection, and every switch
        // back to SCANNING clears it.
        if (enabled) {
            barcodeSelection.reset()
        }
    }

    /**
     * This needs onStart to have run first, because barcodeSelectionOverlay is lateinit and is
     * read here unconditionally.
     */
    fun updateScanUi() {
        setupCameraSwitchControlIfNeeded()

        dataCaptureViewWeak.get()?.run {
            // Remove earlier overlay from DataCaptureView and add again
            removeOverlay(barcodeSelectionOverlay)
            addOverlay(barcodeSelectionOverlay)
        }
    }

    private fun setupCameraSwitchControlIfNeeded() {
        dataCaptureViewWeak.get()?.let {
            cameraManager.setupCameraSwitchControlIfNeeded(context, it)
        }
    }

    /*
     * Called when barcodes are selected or unselected.
     */
    override fun onSessionUpdated(
        barcodeSelection: BarcodeSelection,
        session: BarcodeSelectionSession,
        frameData: FrameData?
    ) {
        if (session.newlySelectedBarcodes.isNotEmpty()) Analytics.logScan()

        // Unselect barcodes that were marked for unselection by user.
        val barcodesToUnSelect = session.selectedBarcodes.filter {
            // Only hashes that are still selected in this session are unselected. Any others are
            // dropped by the clear() below.
            barcodesToUnselectOnNextFrame.contains(it._uniqueHash)
        }
        barcodeSelection.unselectBarcodes(barcodesToUnSelect)
        barcodesToUnselectOnNextFrame.clear()

        //  remove any unselected Barcode from the list
        session.newlyUnselectedBarcodes.forEach {
            listPresenter?.removeItem(it._uniqueHash)
        }
        // add the newly selected barcode to the list
        session.newlySelectedBarcodes.forEach {
            // The barcode's uniqueHash is the list key, which lets removeItem and itemDeleted
            // match entries to barcodes.
            listPresenter?.addItem(it._uniqueHash, it)
        }
    }

    private fun onClearResults() {
        Analytics.logUserClick(resourceResolver.getString(R.string.clear))
        // This clears all selections. The list itself has already been cleared by the presenter.
        barcodeSelection.reset()
    }

    fun createListPresenter(
        bottomSheet: ConstraintLayout,
    ): ResultListPresenter {
        // The previous presenter's adapter is handed over, or null on the first call, when the
        // bottom sheet is recreated.
        listPresenter = ResultListPresenter(
            bottomSheet.context,
            bottomSheet,
            listPresenter?.listViewAdapter,
            false,
            ResultListPresenter.PersistentBehavior(
                visibleItems = ResultListPresenter.VisibleItems.SessionOnly,
                onAddItem = ResultListPresenter.ItemStoreMode.SessionOnly,
                onRemoveItem = ResultListPresenter.ItemStoreMode.SessionOnly,
            ),
            hidingBehavior = ResultListPresenter.HidingBehavior.VisibleAfterFirstScan,
            showingBehavior = ResultListPresenter.ShowingBehavior.CanCollapse,
            resourceResolver = resourceResolver,
            listener = object : ResultListPresenter.Listener {
                override fun dialogStateChanged(
                    isShown: Boolean,
                    dialogInvokedFromWithinExpandedList: Boolean,
                ) {
                    // An expanded sheet has already paused scanning (see listSheetStateChanged),
                    // so dialogs opened from inside it leave the state alone.
                    if (!dialogInvokedFromWithinExpandedList) {
                        if (isShown) {
                            pauseScanning()
                        } else {
                            resumeScanning()
                        }
                    }
                }

                override fun listSheetShown() {}

                override fun listSheetStateChanged(
                    newState: Int,
                ) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            resumeScanning()
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            pauseScanning()
                        }
                        else -> {}
                    }
                }

                override fun itemDeleted(item: ResultListItem) {
                    // Mark barcode for unselection.
                    item?.let {
                        // The identifier is the uniqueHash passed to addItem in onSessionUpdated,
                        // so it is a String.
                        barcodesToUnselectOnNextFrame.add(item.identifier as String)
                    }
                }

                override fun itemListCleared() {
                    onClearResults()
                }

                override fun parseItemForClipboard(item: ResultListItem): String? {
                    return (item as? ResultListItemBarcodeData)?.stringForClipboard
                }
            }
        )

        // This is non-null because it was assigned just above.
        return listPresenter!!
    }

    companion object {
        private const val FRAME_OVERLAY = "Frame"
        private const val DOT_OVERLAY = "Dot"
    }
}
