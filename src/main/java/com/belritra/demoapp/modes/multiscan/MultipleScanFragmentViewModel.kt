/*
 * Runs a batch barcode-tracking screen that checks scanned codes against the entries of a stored
 * template. Construction injects dependencies, then builds a BarcodeBatch mode on the shared
 * capture context and enables every symbology named by the template's entries and rejections. The
 * host's lifecycle calls drive the camera and the scan state, and the state setter switches the
 * mode and camera on or off together. While a tracking template is scanning, onSessionUpdated
 * fills the results array, whose slots match the entries one to one, until none is open, and then
 * switches to the result state. The observable visibility fields and menu callbacks then let the
 * user view results or start again.
 */
package com.belritra.demoapp.modes.multiscan

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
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
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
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
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.KeyPressListener
import com.belritra.demoapp.camera.CameraManager
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.camera.State
import com.belritra.demoapp.modes.MatrixScanMode
import com.belritra.demoapp.modes.ResultListAdapter
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.modes.multiscan.template.TemplateOverviewAdapter
import com.belritra.demoapp.modes.multiscan.template.TemplateStore
import com.belritra.demoapp.preferences.adjustForSpecificDevices
import com.belritra.demoapp.preferences.applySettingsFromPreferences
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.preferences.setCameraApiFromPreferences
import com.belritra.demoapp.preferences.setCameraResolution
import com.belritra.demoapp.scan.SymbologyInfo
import com.belritra.demoapp.utility.BarcodeInformation
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.printStackTraceInDebug
import com.belritra.demoapp.utility.toBarcodeInformation
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as the tracking and overlay listener of its own BarcodeBatch and as a key listener, so
 * scanning events, highlight brushes and hardware keys all arrive here.
 */
@Suppress("TooManyFunctions")
class MultipleScanFragmentViewModel(
    activityComponent: ActivityComponent?,
    val scanMode: ScanMode,
    templateId: Long?,
    private val dataListener: DataListener
) : ViewModel(),
    BarcodeBatchListener,
    BarcodeBatchBasicOverlayListener,
    BarcodeCaptureListener,
    KeyPressListener {
    /**
     * Callbacks to the host: the permission check gates entering SCANNING, requestCamera runs at
     * the end of onCreateView, and updateOptionsMenu must follow any change to
     * scanAgainButtonVisibility because onCreateOptionsMenu reads it.
     */
    interface DataListener {
        fun hasCameraPermission(): Boolean
        fun requestCamera()
        fun updateOptionsMenu()
    }

    /**
     * Read by the property initializer below, so it must already be injected when that initializer
     * runs.
     */
    @Inject
    lateinit var dataCaptureContextRepository: DataCaptureContextProvider

    @Inject
    lateinit var contextStatusErrorListener: ContextStatusErrorListener

    @Inject
    lateinit var cameraSwitcher: CameraSwitcher

    // Injection has to happen before the properties below are initialized
    init {
        // If activityComponent is null nothing is injected, and the next initializer that reads a
        // lateinit property throws UninitializedPropertyAccessException.
        activityComponent?.inject(this)
    }

    /**
     * Captured once at construction; onCreate and onDestroy read the provider's context again
     * instead of this field.
     */
    var dataCaptureContext: DataCaptureContext = dataCaptureContextRepository.dataCaptureContext

    @Inject
    @Named("activity")
    lateinit var context: Context

    @Inject
    lateinit var cameraRetriever: CameraRetriever

    @Inject
    lateinit var resourceResolver: ResourceResolver

    @Inject
    lateinit var globalPref: GlobalPref

    @Inject
    lateinit var templateStore: TemplateStore

    @Inject
    lateinit var crashlytics: FirebaseCrashlytics

    /**
     * Built in an initializer, which works only because the init block above has already injected
     * context.
     */
    private var preferenceAccessor = PreferenceAccessor(context, scanMode)

    private var _state = State.UNINITIALIZED
    /**
     * Writes go through _setState, which applies camera and mode side effects only when the state
     * actually changes.
     */
    var state: State
        get() = _state
        set(scanState) = _setState(scanState)
    /**
     * True at first so the first onResume starts scanning; onPause sets it again only when it
     * interrupts an active scan.
     */
    private var startScanningAtOnResume = true
    /**
     * Because this starts at -1, the current time minus it is far above the threshold, so the
     * first lifecycle check passes.
     */
    private var lastOnPauseTimestamp = -1L // Initialize to backwards value so that onResume will be ran initially
    private val onPauseTimeThreshold = 300L // Milliseconds
    /**
     * Needs cameraSwitcher, so it also depends on the injection having run first.
     */
    private val cameraManager: CameraManager = CameraManager(cameraSwitcher)
    /**
     * Held weakly so the view model does not keep the view alive; every use goes through get() and
     * tolerates null.
     */
    private var dataCaptureViewWeak: WeakReference<DataCaptureView?> = WeakReference(null)
    private var matrixScanOverlay: BarcodeBatchBasicOverlay? = null
    /**
     * Evaluated once when the view model is built, from the injected activity context.
     */
    private val isInPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    /**
     * Changed by the init block and by updateScanSettings, and applied to the mode only in
     * onStart.
     */
    private val matrixScanSettings: BarcodeBatchSettings = BarcodeBatchSettings()
    val resultViewVisible = ObservableInt(View.GONE)
    val templateVisible = ObservableInt(View.GONE)
    val scanAgainButtonVisibility = ObservableInt(View.GONE)
    val freezeImage = ObservableField<BitmapDrawable?>()
    /**
     * One slot per template entry at the same index, where null means the entry is still open; it
     * stays empty until stateScanning sizes it to entries.size.
     */
    private var results = arrayOfNulls<BarcodeInformation>(0)
    /**
     * Tracking ids that have already filled a slot, so one tracked code cannot fill two entries.
     */
    private var resultTrackingIds = mutableSetOf<Int>()

    private val matrixScan: BarcodeBatch
    private val template: TemplateStore.Template?
    private val entries: List<TemplateStore.Entry>
    private val highlightColor: Brush

    override val keyCodes: List<Int> = KeyPressListener.XCOVER_AND_VOLUME

    val resultAdapter = ResultListAdapter(ArrayList())
    val templateAdapter = TemplateOverviewAdapter(activityComponent, null)

    /**
     * Reads the rotate preference through a new accessor on each call: true allows sensor
     * rotation, false or unset locks portrait.
     */
    fun getOrientation(): Int =
        when {
            PreferenceAccessor(context, scanMode).getBoolean(
                resourceResolver.getString(R.string.preference_rotate_key),
                false
            ) -> ActivityInfo.SCREEN_ORIENTATION_SENSOR

            else -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

    /**
     * Must run before onCreateView and updateScanUi, since both reach the view only through the
     * weak reference set here.
     */
    fun createDataCaptureView(context: Context): DataCaptureView {
        val view = DataCaptureView.newInstance(context, dataCaptureContext)
        dataCaptureViewWeak = WeakReference(view)
        return view
    }

    /**
     * Runs after the property initializers above; clearing the shared context first leaves
     * BarcodeBatch as its only mode.
     */
    init {
        dataCaptureContext.removeAllModes()
        matrixScan = BarcodeBatch.forDataCaptureContext(dataCaptureContext, matrixScanSettings)
        matrixScan.addListener(this)

        template = templateStore.getTemplate(templateId)
        entries = templateStore.getEntries(templateId)
        val rejections = templateStore.getRejections(templateId)

        // Names that Symbology.valueOf rejects throw IllegalArgumentException and are logged and
        // dropped, so one bad entry does not stop the others; a symbology listed twice is just
        // enabled twice.
        entries
            .flatMap { it.symbologies }
            .mapNotNull {
                runCatching { Symbology.valueOf(it.symbology) }
                    .onFailure { ex -> printStackTraceInDebug(ex) }
                    .getOrNull()
            }
            .forEach { matrixScanSettings.enableSymbology(it, true) }

        // Rejection symbologies are enabled too, with the same handling of unknown names.
        rejections.forEach {
            try {
                matrixScanSettings.enableSymbology(Symbology.valueOf(it.symbology), true)
            } catch (ex: IllegalArgumentException) {
                printStackTraceInDebug(ex)
            }
        }

        // Built once and returned for every tracked barcode by brushForTrackedBarcode.
        highlightColor = Brush(
            resourceResolver.getColor(R.color.belritraBlueMatrix),
            Color.TRANSPARENT,
            0f
        )

        // ObservableInt notifies only when its value changes, so setting VISIBLE again while
        // already visible does not log a second result view.
        resultViewVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (resultViewVisible.get() == View.VISIBLE) {
                    Analytics.logResultView(scanMode.analyticsScreenName)
                }
            }
        })
    }

    /**
     * Paired with the removeListener call in onDestroy.
     */
    fun onCreate() = dataCaptureContextRepository.dataCaptureContext.addListener(contextStatusErrorListener)

    /**
     * Copies preference values into the settings and then applies them, so preference changes made
     * elsewhere take effect on each start.
     */
    fun onStart() {
        updateScanSettings()
        matrixScan.applySettings(matrixScanSettings)
    }

    /**
     * Passes false so onResume never moves the timestamp; a resume within 300 ms of the last
     * counted pause is ignored, though the template list below is still refreshed.
     */
    fun onResume() {
        // Prevent resuming the scanning twice in quick succession
        if (canRunLifecycleMethods(shouldUpdateLastOnPauseTimestamp = false)) {
            if (startScanningAtOnResume) {
                startScanningAtOnResume = false
                resumeScanning()
            }
            Analytics.logScreenView(scanMode.analyticsScreenName)
        }

        templateAdapter.updateWithEntries(templateStore.getEntries(template?.id))
    }

    /**
     * A pause during SCANNING marks the scan for resumption; any state other than STOPPED is
     * paused without that mark; STOPPED is left alone so the result screen keeps its camera off.
     */
    fun onPause() {
        // Prevent pausing the scanning twice in quick succession
        if (canRunLifecycleMethods(shouldUpdateLastOnPauseTimestamp = true)) {
            if (state == State.SCANNING) {
                startScanningAtOnResume = true
                pauseScanning()
            } else if (state != State.STOPPED) {
                pauseScanning()
            }
        }
    }

    /**
     * Example: a pause at 1000 ms passes and stores 1000; a resume at 1200 ms gives 200, not above
     * 300, so it is skipped; a resume at 1400 ms gives 400 and runs.
     */
    private fun canRunLifecycleMethods(shouldUpdateLastOnPauseTimestamp: Boolean): Boolean {
        val currentTimestamp = System.currentTimeMillis()
        val diffFromPreviousTimestamp = currentTimestamp - lastOnPauseTimestamp
        return if (diffFromPreviousTimestamp > onPauseTimeThreshold) {
            if (shouldUpdateLastOnPauseTimestamp) {
                lastOnPauseTimestamp = currentTimestamp
            }
            true
        } else {
            false
        }
    }

    /**
     * Undoes the mode setup from init and the listener registration from onCreate.
     */
    fun onDestroy() {
        // Remove all modes and attached listeners
        dataCaptureContext.removeAllModes()
        dataCaptureContextRepository.dataCaptureContext.removeListener(contextStatusErrorListener)
    }

    private fun startScanningInternal() = cameraManager.onStartScanning(dataCaptureViewWeak.get())

    private fun stopScanningInternal() = cameraManager.onStopScanning(dataCaptureViewWeak.get())

    fun onDestroyView() {
        cameraManager.onDestroyView(dataCaptureViewWeak.get())
    }

    /**
     * Setting the same state again does nothing. STOPPED and PAUSED disable the mode and stop the
     * camera, NOT_PROCESSING keeps the camera running with the mode off, and SCANNING turns both
     * on only with camera permission, though _state records SCANNING either way.
     */
    private fun _setState(scanState: State) {
        if (_state == scanState) {
            return
        }

        when (scanState) {
            State.STOPPED -> {
                switchDataCapture(false)
                stopScanningInternal()
            }

            State.PAUSED -> {
                switchDataCapture(false)
                stopScanningInternal()
            }

            State.NOT_PROCESSING -> {
                switchDataCapture(false)
                startScanningInternal()
            }

            State.SCANNING -> {
                if (dataListener.hasCameraPermission()) {
                    switchDataCapture(true)
                    startScanningInternal()
                }
            }

            // state.uninitialized is only used as the initial state class state, and it should never
            // be passed to this method
            State.UNINITIALIZED -> {}
        }
        _state = scanState
    }

    /**
     * Stores whether the device is currently in portrait, then rebuilds the overlay for the new
     * aspect ratio.
     */
    fun sizeChanged(aspectRatio: Float) {
        preferenceAccessor.setBoolean(
            resourceResolver.getString(R.string.preference_portrait_orientation),
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )

        updateScanUi(aspectRatio)
    }

    /**
     * Logs the scan and counts it toward the marketing alert; no result handling happens here.
     */
    override fun onBarcodeScanned(
        barcodeCapture: BarcodeCapture,
        session: BarcodeCaptureSession,
        data: FrameData
    ) {
        Analytics.logScan()
        MarketingAlert(resourceResolver, globalPref).countUpScanning(context)
    }

    private fun pauseScanning() {
        _setState(State.PAUSED)
    }

    private fun resumeScanning() {
        _setState(State.SCANNING)
    }

    fun onCameraPermissionGranted() = resumeScanning()

    /**
     * The data capture view must already exist, or the torch control is not added. shouldStartCamera
     * restarts the camera only if scanning was active.
     */
    fun onCreateView(context: Context) {
        // The torch control is created with the caller's context and attached only if the view
        // already exists.
        enableTorchControlIfNeeded(TorchSwitchControl(context))
        // The camera starts only when the state is already SCANNING; once the camera exists, the
        // callback applies the stored camera preferences and sets it as the context's frame
        // source.
        cameraManager.initializeCamera(
            settings = createCameraSettings(),
            cameraRetriever = cameraRetriever,
            crashlytics = crashlytics,
            shouldStartCamera = (state == State.SCANNING),
            onCreated = { camera ->
                camera.applySettingsFromPreferences(resourceResolver, preferenceAccessor)
                dataCaptureContext.setFrameSource(camera)
            }
        )
        // Called after the camera is set up, so a granted permission can lead straight to
        // onCameraPermissionGranted and resumeScanning.
        dataListener.requestCamera()
    }

    /**
     * The torch button is shown only when the mode supports it and the auto-torch preference is
     * off.
     */
    private fun enableTorchControlIfNeeded(torchControl: TorchSwitchControl) {
        if (scanMode.hasTorchSwitchEnabled()) {
            val shouldAutoTurnOnTorch = preferenceAccessor.getBoolean(
                resourceResolver.getString(R.string.preference_autotorch_key),
                false
            )

            if (!shouldAutoTurnOnTorch) {
                dataCaptureViewWeak.get()?.addControl(torchControl)
            }
        }
    }

    /**
     * Starts from the mode's recommended settings; the device adjustments, camera API and
     * resolution are then applied in that order, so a later step may override an earlier one.
     */
    private fun createCameraSettings(): CameraSettings {
        val cameraSettings = BarcodeBatch.createRecommendedCameraSettings()

        cameraSettings.adjustForSpecificDevices()
        cameraSettings.setCameraApiFromPreferences(resourceResolver, preferenceAccessor)
        cameraSettings.setCameraResolution(resourceResolver, preferenceAccessor)

        return cameraSettings
    }

    private fun createOverlay(): BarcodeBatchBasicOverlay = BarcodeBatchBasicOverlay.newInstance(matrixScan, null)

    /**
     * The old overlay is removed first so only one stays attached, and a new one is built on every
     * call. scanMode must be a MatrixScanMode, or the cast throws ClassCastException. The listener
     * is set even when no view exists.
     */
    fun updateScanUi(aspectRatio: Float) {
        matrixScanOverlay?.let {
            dataCaptureViewWeak.get()?.removeOverlay(it)
        }

        matrixScanOverlay = createOverlay()

        dataCaptureViewWeak.get()?.let { view ->
            matrixScanOverlay?.let { overlay ->
                view.addOverlay(overlay)
                val mode = scanMode as MatrixScanMode
                view.setScanAreaMargins(mode.getScanAreaMargins())
                mode.updateScanUi(
                    view,
                    matrixScan,
                    preferenceAccessor,
                    aspectRatio,
                    isInPortrait
                )
                mode.updateOverlay(preferenceAccessor, overlay, isInPortrait)
            }
        }
        matrixScanOverlay?.listener = this
    }

    /**
     * Relies on the same MatrixScanMode cast as updateScanUi.
     */
    private fun updateScanSettings() =
        (scanMode as MatrixScanMode).updateScanSettings(preferenceAccessor, matrixScanSettings)

    private fun switchDataCapture(enabled: Boolean) {
        matrixScan.isEnabled = enabled
    }

    fun stateScanning(view: View) {
        // Logs the button's text, or an empty string when the view is not a Button.
        Analytics.logUserClick((view as? Button)?.text?.toString() ?: "")
        stateScanning()
    }

    /**
     * Resets every result slot to null, clears the used tracking ids, checks and frozen image, and
     * hides the result UI; the template list is shown only for MULTI_SCAN. The menu update
     * afterwards drops the results item, since the scan-again flag is now GONE.
     */
    fun stateScanning() {
        results = arrayOfNulls(entries.size)
        resultTrackingIds.clear()
        templateAdapter.resetChecks()
        freezeImage.set(null)
        scanAgainButtonVisibility.set(View.GONE)
        resultViewVisible.set(View.GONE)
        if (template?.mode == TemplateStore.Template.Mode.MULTI_SCAN) {
            templateVisible.set(View.VISIBLE)
        }
        state = State.SCANNING

        dataListener.updateOptionsMenu()
    }

    /**
     * Stops the camera and mode, then either shows the result list directly or, for TRACKING
     * templates, shows the scan-again button and the menu item that opens the results.
     */
    private fun stateResult() {
        Analytics.logScan()
        state = State.STOPPED
        templateVisible.set(View.GONE)
        resultAdapter.setResults(results.asList())
        if (template?.mode != TemplateStore.Template.Mode.TRACKING) {
            resultViewVisible.set(View.VISIBLE)
        } else {
            scanAgainButtonVisibility.set(View.VISIBLE)
            dataListener.updateOptionsMenu()
        }
    }

    /**
     * Acts only for TRACKING templates while scanning. The tracked map is copied, then ids already
     * used and codes equal to a filled result are dropped. The check is repeated in the loop
     * because an earlier code in the same pass may have just filled a slot with identical data.
     * With no entries at all, the count is 0 at once and results show.
     */
    override fun onSessionUpdated(
        mode: BarcodeBatch,
        session: BarcodeBatchSession,
        data: FrameData
    ) {
        if (template?.mode == TemplateStore.Template.Mode.TRACKING && state == State.SCANNING
        ) {
            val filteredBarcodeMap = HashMap(session.trackedBarcodes)
                .filterNot { (trackingId, trackedCode) ->
                    resultTrackingIds.contains(trackingId) ||
                        alreadyScanned(trackedCode.barcode)
                }

            filteredBarcodeMap.entries.forEach {
                if (!alreadyScanned(it.value.barcode)) {
                    processScannedBarcode(it.key, it.value.barcode)
                }
            }
            if (remainingEntriesCount == 0) {
                stateResult()
            }
        }
    }

    /**
     * Guards against work after every slot is filled and against a tracking id being used twice; a
     * code matching no open entry is ignored.
     */
    private fun processScannedBarcode(
        trackingId: Int,
        code: Barcode
    ) {
        if (remainingEntriesCount == 0) {
            return
        }
        if (resultTrackingIds.contains(trackingId)) {
            return
        }
        findNewBarcodeIndex(code)?.let { index ->
            results[index] = code.toBarcodeInformation()
            resultTrackingIds.add(trackingId)
            templateAdapter.check(index)
        }
    }

    /**
     * The first open entry whose prefix matches decides, even if its symbology check fails.
     * Example: entries with prefixes "12" and "1" and code "123": if entry 0 rejects the
     * symbology, the result is null and entry 1 is never tried.
     */
    private fun findNewBarcodeIndex(code: Barcode): Int? {
        for (i in entries.indices) {
            val entry = entries[i]
            // The first open entry with a matching prefix decides the result
            if (results[i] == null && prefixIsCorrect(code, entry.prefix)) {
                return if (isSymbologyValid(code, entry)) i else null
            }
        }
        return null
    }



    private fun prefixIsCorrect(
        code: Barcode,
        prefix: String
    ): Boolean {
        // Matches against the printable form of the barcode data.
        return code.printableData.startsWith(prefix)
    }

    /**
     * The first target that yields MATCH or INVALID decides; if no target matches, or the list is
     * empty, the code is not valid for this entry.
     */
    private fun isSymbologyValid(
        code: Barcode,
        entry: TemplateStore.Entry
    ): Boolean {
        for (target in entry.symbologies) {
            when (symbologyMatchesWithTarget(code, entry, target)) {
                SymbologyMatchResult.MATCH -> return true
                SymbologyMatchResult.INVALID -> return false
                SymbologyMatchResult.NO_MATCH -> continue
            }
        }
        return false
    }

    /**
     * Symbologies are compared through their SymbologyInfo records. A target name unknown to
     * Symbology.valueOf throws, is logged and counts as NO_MATCH. A symbolCount of -1 skips the
     * length check.
     */
    private fun symbologyMatchesWithTarget(
        code: Barcode,
        entry: TemplateStore.Entry,
        target: TemplateStore.TemplateSymbology
    ): SymbologyMatchResult {
        try {
            val codeSymbology = SymbologyInfo.get(code.symbology)
            val templateSymbology = SymbologyInfo.get(Symbology.valueOf(target.symbology))
            if (codeSymbology?.symbology == templateSymbology?.symbology) {
                return when {
                    code.symbolCount != -1 && violatesLengthRequirements(entry, code) -> {
                        SymbologyMatchResult.INVALID
                    }

                    else -> SymbologyMatchResult.MATCH
                }
            }
        } catch (ex: IllegalArgumentException) {
            printStackTraceInDebug(ex)
        }
        return SymbologyMatchResult.NO_MATCH
    }

    /**
     * A limit of -1 means that bound is unset. Example: min 8 and max 13 reject a count of 14 and
     * accept 8.
     */
    private fun violatesLengthRequirements(
        entry: TemplateStore.Entry,
        code: Barcode
    ) = (entry.maxLength != -1 && code.symbolCount > entry.maxLength) ||
        (entry.minLength != -1 && code.symbolCount < entry.minLength)

    /**
     * A result counts as a duplicate only when both its printable data and its symbology name
     * equal the code's.
     */
    private fun alreadyScanned(code: Barcode): Boolean =
        results.any {
            it != null && it.printableData == code.printableData && it.symbology == code.symbology.name
        }

    fun onCreateOptionsMenu(
        menu: Menu?,
        inflater: MenuInflater
    ) {
        // The results menu item exists only while the scan-again button shows, which happens only
        // after a TRACKING scan finishes.
        if (scanAgainButtonVisibility.get() == View.VISIBLE) {
            inflater.inflate(R.menu.multiple_scan_fragment_menu, menu)
        }
    }

    fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Swaps the scan-again button for the result view, then refreshes the menu so the item
        // disappears.
        if (item.itemId == R.id.multiple_scan_results) {
            scanAgainButtonVisibility.set(View.GONE)
            resultViewVisible.set(View.VISIBLE)
            dataListener.updateOptionsMenu()
            return true
        }
        return false
    }

    override fun brushForTrackedBarcode(
        overlay: BarcodeBatchBasicOverlay,
        trackedBarcode: TrackedBarcode
    ): Brush = highlightColor

    /**
     * Counts the filled slots. Example: 3 entries with results [a, null, b] leave 1.
     */
    private val remainingEntriesCount: Int
        get() = entries.size - results.filterNot { it == null }.count()

    private enum class SymbologyMatchResult {
        MATCH,
        NO_MATCH,
        INVALID
    }

    override fun doKeyDownAction(): Boolean {
        // A configured hardware key starts a new scan from either result display and consumes the
        // press; otherwise the key is passed on.
        if (scanAgainButtonVisibility.get() == View.VISIBLE || resultViewVisible.get() == View.VISIBLE) {
            stateScanning()
            return true
        }
        return false
    }
}
