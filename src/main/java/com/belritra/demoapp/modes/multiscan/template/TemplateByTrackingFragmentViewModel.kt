/*
 * Lets the user build a tracking template by live-tracking barcodes, freezing the feed, choosing
 * which of the tracked codes to keep, and saving them to TemplateStore. While the overlay is
 * RUNNING, onSessionUpdated copies each session's tracked barcodes into trackedCodes. freeze()
 * only marks FREEZING; the next session update stops scanning, shows a hint snackbar and switches
 * to FROZEN. Taps then add codes to trackedCodes or remove them, and the Done menu item saves them
 * as a template and emits a navigation event. The fragment's lifecycle calls drive _setState,
 * which enables or disables the batch mode and starts or stops the camera through CameraManager.
 */
package com.belritra.demoapp.modes.multiscan.template

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.annotation.StringRes
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchListener
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSession
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatchSettings
import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlay
import com.belritra.datacapture.barcode.batch.ui.overlay.BarcodeBatchBasicOverlayListener
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.demoapp.GlobalPref
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.analytics.MarketingAlert
import com.belritra.demoapp.api.core.ContextStatusErrorListener
import com.belritra.demoapp.api.core.DataCaptureContextProvider
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.KeyPressListener
import com.belritra.demoapp.camera.CameraManager
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.camera.State
import com.belritra.demoapp.common.Event
import com.belritra.demoapp.modes.MatrixScanMode
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.multiscan.template.TemplateStore.Entry
import com.belritra.demoapp.modes.multiscan.template.TemplateStore.Rejection
import com.belritra.demoapp.modes.multiscan.template.TemplateStore.Template
import com.belritra.demoapp.modes.multiscan.template.TemplateStore.TemplateSymbology
import com.belritra.demoapp.preferences.adjustForSpecificDevices
import com.belritra.demoapp.preferences.applySettingsFromPreferences
import com.belritra.demoapp.preferences.setCameraApiFromPreferences
import com.belritra.demoapp.preferences.setCameraResolution
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.ResourceResolver
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

/**
 * The init block reads injected fields, so activityComponent must be non-null and must inject
 * them; otherwise the first lateinit access throws.
 */
class TemplateByTrackingFragmentViewModel(
    activityComponent: ActivityComponent?,
    val scanMode: ScanMode,
    private val dataListener: DataListener
) : ViewModel(), KeyPressListener,
    BarcodeCaptureListener,
    BarcodeBatchListener,
    BarcodeBatchBasicOverlayListener {
    /**
     * Callbacks into the hosting UI for camera permission, the hint snackbar and refreshing the
     * options menu.
     */
    interface DataListener {
        fun requestCamera()
        fun hasCameraPermission(): Boolean
        fun showSnackbar(@StringRes text: Int, @StringRes action: Int)
        fun dismissSnackbar()
        fun updateOptionsMenu()
    }

    @Inject
    lateinit var dataCaptureContextRepository: DataCaptureContextProvider

    @Inject
    lateinit var cameraSwitcher: CameraSwitcher

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    @Inject
    @Named("activity")
    lateinit var context: Context

    @Inject
    lateinit var cameraRetriever: CameraRetriever

    @Inject
    lateinit var contextStatusErrorListener: ContextStatusErrorListener

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var globalPref: GlobalPref

    @Inject
    lateinit var templateStore: TemplateStore

    /**
     * Hardware keys that route to doKeyDownAction.
     */
    override val keyCodes = KeyPressListener.XCOVER_AND_VOLUME
    private var dataCaptureContext: DataCaptureContext

    private val preferenceAccessor: PreferenceAccessor
    /**
     * Set to UNINITIALIZED in init, so the first _setState call with any other state is never
     * skipped as a no-op.
     */
    private var _state: State
    /**
     * True at construction, so the first unthrottled onResume starts scanning; onPause sets it
     * back to true only when it interrupts an active SCANNING state.
     */
    private var startScanningAtOnResume = true
    /**
     * Starts at -1, so the first throttle check passes for any current time.
     */
    private var lastOnPauseTimestamp = -1L
    private val cameraManager: CameraManager
    /**
     * Held weakly so the view model does not keep the view alive. It stays null until
     * createDataCaptureView runs, and every use is null-guarded.
     */
    private var dataCaptureViewWeak = WeakReference<DataCaptureView?>(null)
    /**
     * Captured once at construction; sizeChanged reads the current orientation separately.
     */
    private val isInPortrait: Boolean

    /**
     * Mutated in init and by updateScanSettings, and pushed to matrixScan in onStart.
     */
    private val matrixScanSettings = BarcodeBatchSettings()
    private val matrixScan: BarcodeBatch
    private var matrixScanOverlay: BarcodeBatchBasicOverlay? = null
    /**
     * Observable for data binding: hidden by freeze, shown again by reset.
     */
    val freezeButtonVisibility = ObservableInt(View.VISIBLE)

    /**
     * Cycles RUNNING to FREEZING (freeze), FREEZING to FROZEN (next session update), and back to
     * RUNNING (reset).
     */
    private var overlayState = OverlayState.RUNNING
    // Currently tracked codes (selected when freeze was tapped)
    private var trackedCodes: MutableMap<Int, TrackedBarcode> = mutableMapOf()
    // All codes we encountered during scanning
    private val recognizedCodes: MutableSet<Int> = mutableSetOf()
    // Codes that are stored as rejections instead of entries when saving
    private val rejectedCodes: MutableSet<Int> = mutableSetOf()

    /**
     * Carries the value returned by storeTemplate, wrapped in Event.
     */
    private val _navigateToTemplateOverviewScanning = MutableLiveData<Event<Long>>()
    var navigateToTemplateOverviewScanning: LiveData<Event<Long>> =
        _navigateToTemplateOverviewScanning

    /**
     * Set to true by freeze and back to false by reset.
     */
    private val _cameraFeedIsFrozen = MutableLiveData<Boolean>(false)
    var cameraFeedIsFrozen: LiveData<Boolean> = _cameraFeedIsFrozen

    private enum class OverlayState {
        RUNNING, FREEZING, FROZEN
    }

    /**
     * Injection must come first, because the lines below read dataCaptureContextRepository,
     * context and cameraSwitcher.
     */
    init {
        activityComponent?.inject(this)
        this.dataCaptureContext = dataCaptureContextRepository.dataCaptureContext
        preferenceAccessor = PreferenceAccessor(context, scanMode)
        _state = State.UNINITIALIZED
        cameraManager = CameraManager(cameraSwitcher)
        isInPortrait = (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)

        // Clears modes left on the context by other screens, so only the batch mode created next
        // is attached.
        dataCaptureContext.removeAllModes()
        matrixScan = BarcodeBatch.forDataCaptureContext(dataCaptureContext, matrixScanSettings)
        matrixScan.addListener(this)

        // Enable all symbologies that are supported for MatrixScan
        SymbologyInfo.allMultipleBarcodeSymbologies.forEach {
            matrixScanSettings.enableSymbology(it.symbology, true)
        }
    }

    // Declared after the init block so that the injected resourceResolver is available
    private val addedBrush = Brush(
        Color.TRANSPARENT, resourceResolver.getColor(R.color.white), 3F
    )
    /**
     * addedBrush marks codes held in trackedCodes and removedBrush marks all others;
     * brushForTrackedBarcode and onTrackedBarcodeTapped choose between them.
     */
    private val removedBrush = Brush(
        Color.TRANSPARENT, resourceResolver.getColor(R.color.transparentAlmostBlack), 3F
    )

    /**
     * Assigning this property goes through _setState, so something like state = State.STOPPED also
     * switches capture and the camera.
     */
    var state: State
        get() = _state
        set(scanState) {
            _setState(scanState)
        }

    /**
     * Adds the torch button only when the mode supports a torch switch and the auto-torch
     * preference is off. If the view does not exist yet, nothing is added.
     */
    private fun enableTorchControlIfNeeded(torchControl: TorchSwitchControl) {
        if (scanMode.hasTorchSwitchEnabled()) {
            val isTorchAlwaysOn = preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_autotorch_key),
                false
            )
            if (!isTorchAlwaysOn) {
                dataCaptureViewWeak.get()?.addControl(torchControl)
            }
        }
    }

    /**
     * Only the RUNNING state consumes the key and freezes. While FREEZING or FROZEN it returns
     * false, leaving the key unhandled here.
     */
    override fun doKeyDownAction(): Boolean =
        when (overlayState) {
            OverlayState.RUNNING -> {
                freeze()
                true
            }
            else -> {
                false
            }
        }

    /**
     * Must run before onCreateView and updateScanUi, which skip their view work while the weak
     * reference is empty.
     */
    fun createDataCaptureView(context: Context): DataCaptureView {
        val dataCaptureView =
            DataCaptureView.newInstance(context, dataCaptureContext)
        this.dataCaptureViewWeak = WeakReference(dataCaptureView)
        return dataCaptureView
    }

    /**
     * Pairs with the removeListener call in onDestroy.
     */
    fun onCreate() {
        dataCaptureContextRepository.dataCaptureContext.addListener(contextStatusErrorListener)
    }

    /**
     * Reads preferences into matrixScanSettings first, so the settings applied next reflect the
     * current preferences.
     */
    fun onStart() {
        updateScanSettings()
        matrixScan.applySettings(matrixScanSettings, null)
    }

    /**
     * reset runs even when throttled, so every resume drops a frozen selection, returns to RUNNING
     * and sets state to SCANNING.
     */
    fun onResume() {
        if (canRunLifecycleMethods(false)) {
            if (startScanningAtOnResume) {
                startScanningAtOnResume = false
                resumeScanning()
            }
            Analytics.logScreenView(scanMode.analyticsScreenName)
        }
        reset()
    }

    /**
     * A STOPPED state, as set by a freeze, is left untouched. Any other non-scanning state is
     * paused without flagging a restart.
     */
    fun onPause() {
        if (canRunLifecycleMethods(true)) {
            if (_state == State.SCANNING) {
                startScanningAtOnResume = true
                pauseScanning()
            } else if (_state != State.STOPPED) {
                pauseScanning()
            }
        }
    }

    /**
     * onPause passes true to record its time, and onResume passes false. For example, a pause at
     * 1000 ms records 1000, so a resume at 1200 ms (200 ≤ 300) is skipped and one at 1400 ms runs.
     */
    private fun canRunLifecycleMethods(updateLastTimestamp: Boolean): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastOnPauseTimestamp > ON_PAUSE_TIME_THRESHOLD) {
            if (updateLastTimestamp) {
                lastOnPauseTimestamp = now
            }
            return true
        }
        return false
    }

    /**
     * Detaches the batch mode from the shared context and undoes the listener registration from
     * onCreate.
     */
    fun onDestroy() {
        dataCaptureContext.removeAllModes()
        dataCaptureContextRepository.dataCaptureContext.removeListener(contextStatusErrorListener)
    }

    /**
     * Passes the current view, which may be null, to CameraManager.
     */
    private fun startScanningInternal() {
        cameraManager.onStartScanning(dataCaptureViewWeak.get())
    }

    private fun stopScanningInternal() {
        cameraManager.onStopScanning(dataCaptureViewWeak.get())
    }

    fun onDestroyView() {
        cameraManager.onDestroyView(dataCaptureViewWeak.get())
    }

    /**
     * Reads a fresh PreferenceAccessor on each access. If the rotate preference is set,
     * orientation follows the sensor; otherwise it stays fixed to portrait.
     */
    val orientation: Int
        get() {
            val rotate = PreferenceAccessor(context, scanMode).getBoolean(
                resourceResolver.getString(
                    R.string.preference_rotate_key
                ), false
            )
            return if (rotate) ActivityInfo.SCREEN_ORIENTATION_SENSOR else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    /**
     * Set Scan State to [State.STOPPED], [State.PAUSED], [State.SCANNING] or
     * [State.NOT_PROCESSING]. Turns DataCapture on or off and starts or stops the camera
     * accordingly.
     */

    private fun _setState(scanState: State) {
        // Repeating the current state is a no-op, so lifecycle callbacks can request the same
        // state repeatedly.
        if (_state == scanState) {
            return
        }
        when (scanState) {
            State.STOPPED, State.PAUSED -> {
                switchDataCapture(false)
                stopScanningInternal()
            }
            State.NOT_PROCESSING -> {
                switchDataCapture(false)
                startScanningInternal()
            }
            State.SCANNING -> {
                // Without permission, neither capture nor the camera is switched on, but _state is
                // still updated to SCANNING below.
                if (dataListener.hasCameraPermission()) {
                    switchDataCapture(true)
                    startScanningInternal()
                }
            }
            State.UNINITIALIZED -> {
                // Nothing to do, initialization is done in ::onCreateView
            }
        }
        // Recorded only after the side effects above, for every state including UNINITIALIZED.
        _state = scanState
    }

    /**
     * Stores the current orientation and updates the scan UI for the new size.
     *
     * @param aspectRatio The aspect ratio of the new container size.
     */
    fun sizeChanged(
        aspectRatio: Float
    ) {
        // Saves whether the device is currently in portrait, read at call time rather than from
        // isInPortrait.
        preferenceAccessor.setBoolean(
            resourceResolver.getString(
                R.string.preference_portrait_orientation
            ), context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )
        updateScanUi(aspectRatio)
    }

    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        // Logs the scan and increments the marketing alert's scan counter.
        Analytics.logScan()
        MarketingAlert(resourceResolver, globalPref).countUpScanning(context)
    }

    private fun pauseScanning() {
        _setState(State.PAUSED)
    }

    private fun resumeScanning() {
        _setState(State.SCANNING)
    }

    fun onCameraPermissionGranted() {
        resumeScanning()
    }

    /**
     * Creates the torch control for the new view and sets up the camera. The callback applies
     * camera preferences and makes the camera the context's frame source. The last argument tells
     * CameraManager whether scanning is already active.
     */
    fun onCreateView(context: Context) {
        enableTorchControlIfNeeded(TorchSwitchControl(context))
        cameraManager.initializeCamera(
            createCameraSettings(),
            cameraRetriever,
            crashlytics,
            (_state == State.SCANNING)
        ) {
            it.also { camera ->
                camera.applySettingsFromPreferences(resourceResolver, preferenceAccessor)
                dataCaptureContext.setFrameSource(camera)
            }
        }
        // Asks the host for the camera only after the camera has been configured.
        dataListener.requestCamera()
    }

    /**
     * Starts from the batch mode's recommended settings, then applies device adjustments, then the
     * preferred camera API and resolution, so later steps override earlier ones.
     */
    private fun createCameraSettings(): CameraSettings {
        val cameraSettings = BarcodeBatch.createRecommendedCameraSettings()
        cameraSettings.adjustForSpecificDevices()
        cameraSettings.setCameraApiFromPreferences(resourceResolver, preferenceAccessor)
        cameraSettings.setCameraResolution(resourceResolver, preferenceAccessor)
        return cameraSettings
    }

    fun updateScanUi(aspectRatio: Float) {
        // Removes the previous overlay first, so repeated size changes do not stack overlays on
        // the view.
        matrixScanOverlay?.let { dataCaptureViewWeak.get()?.removeOverlay(it) }

        // Add a MatrixScanOverlay
        val matrixScanOverlay = BarcodeBatchBasicOverlay.newInstance(matrixScan, null)
        this.matrixScanOverlay = matrixScanOverlay
        dataCaptureViewWeak.get()?.let { dataCaptureView ->
            dataCaptureView.addOverlay(matrixScanOverlay)
            // Apply new UI settings, react to size changes
            val matrixScanMode = scanMode as MatrixScanMode
            dataCaptureView.scanAreaMargins = matrixScanMode.getScanAreaMargins()
            matrixScanMode.updateScanUi(
                dataCaptureView,
                matrixScan,
                preferenceAccessor,
                aspectRatio,
                isInPortrait
            )
            matrixScanMode.updateOverlay(preferenceAccessor, matrixScanOverlay, isInPortrait)
        }
        // Set even when no view exists, so brush and tap callbacks come back to this view model.
        matrixScanOverlay.listener = this
    }

    private fun updateScanSettings() {
        (scanMode as MatrixScanMode).updateScanSettings(preferenceAccessor, matrixScanSettings)
    }

    /**
     * Enables or disables data capture mode
     */
    private fun switchDataCapture(enabled: Boolean) {
        matrixScan.isEnabled = enabled
    }

    fun freeze(view: View) {
        // Uses the button label for analytics, or an empty string for other views.
        val clickString = if (view is Button) view.text.toString() else ""
        Analytics.logUserClick(clickString)
        freeze()
    }

    fun freeze() {
        // Only marks FREEZING. The actual stop happens on the next session update, so trackedCodes
        // keeps the last snapshot taken while RUNNING.
        overlayState = OverlayState.FREEZING
        freezeButtonVisibility.set(View.GONE)
        _cameraFeedIsFrozen.value = true
    }

    override fun onSessionUpdated(
        mode: BarcodeBatch,
        session: BarcodeBatchSession,
        data: FrameData
    ) {
        when (overlayState) {
            OverlayState.RUNNING -> {
                // In running state, accumulate all encountered codes
                trackedCodes = session.trackedBarcodes.toMutableMap()
                // addAll returns true only when at least one identifier is new. For example, keys
                // {1,2} followed by {2,3} log a scan twice, and a repeated {2,3} logs nothing.
                if (recognizedCodes.addAll(trackedCodes.keys)) Analytics.logScan()
            }
            OverlayState.FREEZING -> {
                // Freeze scan
                state = State.STOPPED
                dataListener.showSnackbar(
                    R.string.template_by_tracking_tap_barcodes,
                    R.string.template_by_tracking_hide
                )

                overlayState = OverlayState.FROZEN
                // Show the Done item in menu
                dataListener.updateOptionsMenu()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * The store is cleared first, so it holds only this one template under a fixed name.
     */
    private fun saveAndContinue() {
        dataListener.dismissSnackbar()
        templateStore.clear()
        val template = templateStore.storeTemplate(
            Template(
                name = "Template 1",
                mode = Template.Mode.TRACKING
            )
        )

        trackedCodes.forEach { (identifier, tracked) ->
            val barcode = tracked.barcode
            // An identifier listed in rejectedCodes is saved as a rejection that keeps only the
            // symbology name.
            if (rejectedCodes.contains(identifier)) {
                templateStore.storeRejection(
                    template,
                    Rejection(
                        symbology = barcode.symbology.name
                    )
                )
            } else {
                // Length bounds are both set to the symbol count. For example, a 12-character code
                // yields minLength 12 and maxLength 12, with no prefix and its single symbology.
                templateStore.storeEntry(
                    template,
                    Entry(
                        alias = null,
                        minLength = barcode.symbolCount,
                        maxLength = barcode.symbolCount,
                        prefix = "",
                        symbologies = arrayListOf(TemplateSymbology(barcode.symbology.name))
                    )
                )
            }
        }

        // Emitted last, after all entries and rejections are stored.
        _navigateToTemplateOverviewScanning.value = Event(template)
    }

    fun reset() {
        // Clears the selection before returning to RUNNING, so brushes switch to removedBrush
        // until the next session update refills the map.
        trackedCodes = mutableMapOf()
        dataListener.dismissSnackbar()
        freezeButtonVisibility.set(View.VISIBLE)
        // Refreshes the menu, which hides Done because the overlay is no longer FROZEN once it is
        // rebuilt.
        dataListener.updateOptionsMenu()

        overlayState = OverlayState.RUNNING
        _cameraFeedIsFrozen.value = false
        state = State.SCANNING
    }

    /**
     * Provide brush depending the existence of a barcode in [trackedCodes]
     */
    override fun brushForTrackedBarcode(
        overlay: BarcodeBatchBasicOverlay,
        trackedBarcode: TrackedBarcode
    ): Brush? = if (trackedCodes.containsKey(trackedBarcode.identifier)) addedBrush else removedBrush

    /**
     * Remove barcode from list of barcodes if tapped, or add, if it isn't in the list
     */
    override fun onTrackedBarcodeTapped(
        overlay: BarcodeBatchBasicOverlay,
        trackedBarcode: TrackedBarcode
    ) {
        // Taps do nothing unless frozen. Each tap toggles the code's membership in trackedCodes
        // and repaints it at once, and only codes still in the map are saved.
        if (overlayState != OverlayState.FROZEN) {
            return
        }
        val identifier = trackedBarcode.identifier
        if (trackedCodes.containsKey(identifier)) {
            trackedCodes.remove(identifier)
            overlay.setBrushForTrackedBarcode(trackedBarcode, removedBrush)
        } else {
            trackedCodes[identifier] = trackedBarcode
            overlay.setBrushForTrackedBarcode(trackedBarcode, addedBrush)
        }
    }

    /**
     * Inflated only when FROZEN. reset and the FREEZING update call updateOptionsMenu so this
     * check runs again.
     */
    fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
        // Show the Done menu item only when in "frozen" state
        if (overlayState == OverlayState.FROZEN) {
            inflater.inflate(R.menu.template_by_tracking_fragment_menu, menu)
        }
    }

    /**
     * Handle the user clicking the home or Done item in the action bar.
     * @return True if the item was handled.
     */
    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home returns false so default back navigation still runs, and it hides the snackbar
        // before leaving.
        val handled: Boolean
        when (item.itemId) {
            android.R.id.home -> {
                handled = false // Default behaviour, will navigate back
                dataListener.dismissSnackbar()
            }
            R.id.template_by_tracking_done -> { // Done, in "frozen" state
                saveAndContinue()
                handled = true
            }
            else -> {
                handled = false
            }
        }
        return handled
    }

    companion object {
        /**
         * Minimum gap between a recorded onPause and the next lifecycle call that may act.
         */
        private const val ON_PAUSE_TIME_THRESHOLD = 300L // milliseconds
    }
}
