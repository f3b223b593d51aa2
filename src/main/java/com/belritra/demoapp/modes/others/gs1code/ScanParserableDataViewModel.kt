/*
 * A view model runs a barcode scanning screen that filters scans by a stored regular expression
 * and shows parsed results. The fragment calls the lifecycle methods (onCreate, onStart, onResume,
 * onPause, onDestroyView, onDestroy). These set up the shared DataCaptureContext, the
 * BarcodeCapture and its overlay, and start or stop the camera through CameraManager. Scans arrive
 * through the BarcodeCaptureListener callbacks and are checked against the pattern. A matching
 * scan is added to the list presenter, and then scanning either continues (continuous mode) or
 * moves to a paused state that shows a result or parsed rows in the adapter. State changes made
 * through state, pauseScanning and resumeScanning go through _setState, which switches capture and
 * the camera together; initialize must run first because scanMode and the accessors are lateinit.
 */
package com.belritra.demoapp.modes.others.gs1code

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.res.Configuration
import android.graphics.Color
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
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
import com.belritra.demoapp.list.BarcodeParserHelper
import com.belritra.demoapp.list.ResultListItem
import com.belritra.demoapp.list.ResultListItemBarcodeData
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ParserResultListAdapter
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.preferences.adjustForSpecificDevices
import com.belritra.demoapp.preferences.applySettingsFromPreferences
import com.belritra.demoapp.preferences.setCameraApiFromPreferences
import com.belritra.demoapp.preferences.setCameraResolution
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.result.BarcodeScanResultPresenter
import com.belritra.demoapp.utility.BarcodeInformation
import com.belritra.demoapp.utility.isParsable
import com.belritra.demoapp.utility.toBarcodeInformation
import com.belritra.demoapp.utility.ParserResultFormatter
import com.belritra.demoapp.utility.ResourceResolver

import dagger.hilt.android.qualifiers.ApplicationContext

import java.lang.ref.WeakReference
import java.util.Timer
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ScanParserableDataViewModel
@Inject
constructor(
    @ApplicationContext val context: Context,
    val globalPref: GlobalPref,
    val contextStatusErrorListener: ContextStatusErrorListener,
    val crashlytics: FirebaseCrashlytics,
    val cameraSwitcher: CameraSwitcher,
    val cameraRetriever: CameraRetriever,
    val parserHelper: BarcodeParserHelper,
    val resourceResolver: ResourceResolver
) : ViewModel(), BarcodeCaptureListener {

  // Set only by initialize, so reading it earlier throws. onStart and updateScanUi cast it to
  // BarcodeScanMode, so those calls need a scan mode of that type.
  lateinit var scanMode: ScanMode
    private set

  // Observable flag for the result UI. stateResult and stateParsedResult set it to true, and every
  // path that starts scanning clears it.
  val resultVisible = ObservableBoolean(false)

  private lateinit var preferences: PreferenceAccessor
  private lateinit var preferenceAccessor: PreferenceAccessor

  private var modeState: ModeState? = null
  // Starts at UNINITIALIZED. The state setter, pauseScanning and resumeScanning all change it
  // through _setState.
  private var _state = State.UNINITIALIZED

  // True at first so the first accepted onResume starts scanning. onPause sets it again when it
  // interrupts SCANNING, and so does onPreferenceButtonClicked.
  private var startScanningAtOnResume = true

  // The value -1 lets the first lifecycle call pass the 300 ms gate in canRunLifecycleMethods.
  private var lastOnPauseTimestamp: Long = -1
  private val onPauseTimeThreshold: Long = 300
  private val timer = Timer()

  private var highlightNotMatchingBarcodes = false
  private var barcodePattern: Pattern? = null
  private var lastCode: String? = null

  // Each access reads the shared instance, so every mode and listener registered here lives on
  // that shared context.
  private val dataCaptureContext: DataCaptureContext
    get() = DataCaptureContext.sharedInstance

  // With a buffered channel, sends do not suspend while no one collects yet, and receiveAsFlow
  // hands each event to a single collector.
  private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
  val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

  private val cameraManager = CameraManager(cameraSwitcher)

  private val barcodeCaptureSettings = BarcodeCaptureSettings()
  // The lazy block clears every mode already on the shared context before it creates this capture,
  // and it registers this view model as the listener.
  private val barcodeCapture: BarcodeCapture by lazy {
    dataCaptureContext.removeAllModes()
    BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings).apply {
      isEnabled = true
      addListener(this@ScanParserableDataViewModel)
    }
  }

  // Building the overlay needs barcodeCapture, so the lazy capture is created while the view model
  // itself is being constructed.
  private val barcodeCaptureOverlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, null)

  // The view is held weakly, so the view model does not keep it alive. Each use goes through get()
  // with a null-safe call, so camera, overlay and control calls do nothing once the view is gone.
  private var dataCaptureViewWeak = WeakReference<DataCaptureView?>(null)

  // Fill and stroke colors come from resources, with a stroke width of 3. changeBrush uses this
  // brush when a code fails the pattern and highlighting is on.
  private val regexNotMatchBrush =
      Brush(
          resourceResolver.getColor(R.color.regexNotMatchFill),
          resourceResolver.getColor(R.color.regexNotMatchStroke),
          3f)

  // Used when a code fails the pattern and highlighting is off, so the code gets no visible frame.
  private val invisibleBrush = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 0f)

  private var resultPresenter: BarcodeScanResultPresenter? = null
  private var listPresenter: ResultListPresenter? = null

  private val isInPortrait: Boolean
    get() = context.resources.configuration.orientation ==
          Configuration.ORIENTATION_PORTRAIT

  val adapter = ParserResultListAdapter()

  // The value is read each time. With the default 1000 ms the result is false, so filtering counts
  // as active; a stored 0 returns true.
  private val isDuplicateFilterDisabled: Boolean
    get() {
      val millis: Int =
          preferences.getInt(
              resourceResolver.getString(R.string.preference_duplicate_filter_key), 1000)
      return millis == 0 // 0 means no filter.
    }

  // Assigning state runs _setState, so capture and camera follow the new value.
  var state: State
    get() = _state
    set(value) {
      _setState(value)
    }

  // Must be called before any lifecycle or scan method, because both accessors and scanMode are
  // lateinit.
  fun initialize(scanMode: ScanMode) {
    this.scanMode = scanMode
    preferences = PreferenceAccessor(context, scanMode)
    preferenceAccessor = PreferenceAccessor(context, scanMode)
  }

  // matches() needs the whole string to match. For example, with the pattern \d+ the text "123"
  // matches but "12a" does not. Null data never matches, and with no pattern every non-null value
  // matches.
  private fun matchesBarcode(barcodeData: String?): Boolean {
    return barcodeData != null && (barcodePattern?.matcher(barcodeData)?.matches() ?: true)
  }

  // Storing the view here lets onCreateView, updateScanUi and the camera calls find it later, so
  // this must run before them.
  fun createDataCaptureView(context: Context): DataCaptureView {
    return DataCaptureView.newInstance(context, dataCaptureContext).apply {
      dataCaptureViewWeak = WeakReference(this)
    }
  }

  fun onCreate() {
    dataCaptureContext.addListener(contextStatusErrorListener)
  }

  // The scan mode writes its preference values into the shared settings object before that object
  // is applied. Resetting the brush clears any highlight left over from the last scan.
  fun onStart() {
    (scanMode as BarcodeScanMode).updateScanSettings(preferenceAccessor, barcodeCaptureSettings)
    barcodeCapture.applySettings(barcodeCaptureSettings)
    barcodeCaptureOverlay.brush = BarcodeCaptureOverlay.defaultBrush()
  }

  fun onResume() {
    // Passing false means a resume never moves the timestamp. A resume within 300 ms of an
    // accepted pause is skipped entirely, including the reload of the regex and the highlight
    // flag.
    if (canRunLifecycleMethods(false)) {
      if (startScanningAtOnResume) {
        startScanningAtOnResume = false
        resumeScanning()
      }
      Analytics.logScreenView(scanMode.analyticsScreenName)
      highlightNotMatchingBarcodes =
          preferenceAccessor.getBoolean(
              resourceResolver.getString(R.string.preference_show_not_matching_barcodes), true)
      val pattern =
          preferenceAccessor.getString(
              resourceResolver.getString(R.string.preference_barcode_regex_key), "")
      // An empty preference or a malformed stored expression turns regex filtering off.
      barcodePattern =
          if (!TextUtils.isEmpty(pattern)) {
            try {
              Pattern.compile(pattern)
            } catch (e: PatternSyntaxException) {
              null
            }
          } else null
    }
  }

  // Any state other than STOPPED is paused, but only an interrupted SCANNING marks scanning to
  // restart on the next resume. timer.cancel runs even when the time gate rejects the call.
  fun onPause() {
    if (canRunLifecycleMethods(true)) {
      // Always stop if we are in Scanning mode, i.e. not in a menu.
      if (_state == State.SCANNING) {
        startScanningAtOnResume = true
        pauseScanning()
      } else if (_state != State.STOPPED) {
        pauseScanning()
      }
    }
    timer.cancel()
  }

  // Example: with a pause accepted at t=1000, a call at t=1200 gives 200, which is not above 300,
  // so it returns false. A call at t=1400 returns true.
  private fun canRunLifecycleMethods(updateLastOnPauseTimestamp: Boolean): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastOnPauseTimestamp > onPauseTimeThreshold) {
      if (updateLastOnPauseTimestamp) {
        lastOnPauseTimestamp = now
      }
      return true
    }
    return false
  }

  // Clears the modes from the shared context, including this capture, and unregisters the error
  // listener that onCreate added.
  fun onDestroy() {
    dataCaptureContext.removeAllModes()
    dataCaptureContext.removeListener(contextStatusErrorListener)
  }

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

  // Reads the rotate preference with a fresh accessor on each call. True follows the sensor;
  // otherwise the screen is locked to portrait.
  fun getOrientation(): Int {
    val preferences = PreferenceAccessor(context, scanMode)
    val rotate = preferences.getBoolean(resourceResolver.getString(R.string.preference_rotate_key), false)
    if (rotate) {
      return SCREEN_ORIENTATION_SENSOR
    }
    return SCREEN_ORIENTATION_PORTRAIT
  }

  // A repeat of the current state returns at once, so the camera is not started or stopped twice.
  // Capture is switched before the camera in each branch. NOT_PROCESSING keeps the camera running
  // with capture off. _state is recorded only after these side effects.
  private fun _setState(scanState: State) {
    if (_state == scanState) return
    when (scanState) {
      State.STOPPED -> {
        // Always switch data capture mode off when state is set to "STOPPED".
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
        switchDataCapture(true)
        startScanningInternal()
      }
      // Do nothing if state is "UNINITIALIZED"
      State.UNINITIALIZED -> {}
    }
    _state = scanState
  }

  // The stored orientation follows each call, and isInPortrait reads the current orientation.
  fun sizeChanged(aspectRatio: Float) {
    // Stores whether the device is in portrait now, then redraws the scan UI for the new aspect
    // ratio.
    preferenceAccessor.setBoolean(
        resourceResolver.getString(R.string.preference_portrait_orientation),
        context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    updateScanUi(aspectRatio)
  }

  // =============================================================================================
  //   Scanner Specific Code
  // =============================================================================================

  private fun getRelevantCodes(session: BarcodeCaptureSession): Array<Barcode> {
    // Gives at most one barcode, the newly recognized one, or an empty array when the session has
    // none.
    return session.newlyRecognizedBarcode?.let { arrayOf(it) } ?: arrayOf()
  }

  // Only counts the scan for analytics and the marketing counter. Results are handled in
  // onSessionUpdated.
  override fun onBarcodeScanned(
      barcodeCapture: BarcodeCapture,
      session: BarcodeCaptureSession,
      data: FrameData
  ) {
    Analytics.logScan()
    MarketingAlert(resourceResolver, globalPref).countUpScanning(context)
  }

  override fun onSessionUpdated(
      barcodeCapture: BarcodeCapture,
      session: BarcodeCaptureSession,
      data: FrameData
  ) {
    // Returns early when there is no new barcode, so the brush and the list stay unchanged for
    // frames without one.
    val relevantCodes = getRelevantCodes(session)
    if (relevantCodes.isEmpty()) return

    val barcode: Barcode = relevantCodes.first()
    val barcodeInfo = barcode.toBarcodeInformation()
    lastCode = barcodeInfo.printableData
    // The brush changes before the match check returns, so codes that do not match are still shown
    // with the mismatch style.
    val regexMatch = matchesBarcode(lastCode)
    changeBrush(regexMatch)
    if (!regexMatch) {
      return
    }

    // Only codes that match the pattern reach the list. The key is the barcode's _uniqueHash.
    listPresenter?.addItem(barcode._uniqueHash, barcode)

    // More results can be reported before the scanning gets disabled; any result reported
    // in that time frame is ignored.
    if (barcodeCapture.isEnabled) {
      handleScannedCode(barcodeInfo)
    }
  }

  /**
   * Handles the scanned code.
   *
   * If Continuous mode is ON, then, scanning is NOT disabled.
   *
   * Else, scanning of new codes is disabled.
   */
  private fun handleScannedCode(code: BarcodeInformation) {
    // Continuous mode is checked first, so in that mode even parsable codes are not parsed or
    // shown.
    when {
      isContinuous() -> {
        // Continuous mode. Keep listening for codes.
        stateContinuous()
      }
      code.isParsable() -> {
        code.setParsedResultOrEmpty()
      }
      else -> {
        stateResult()
      }
    }
  }

  // Parses the printable data with the barcode's parser type. Rows shown in the adapter mean a
  // paused parsed result, and an empty parse falls back to the plain result state. When parserType
  // is null, no state changes.
  private fun BarcodeInformation.setParsedResultOrEmpty() {
    this.parserType?.let { parserType ->
      val result: List<ParserResultFormatter.Result> =
          parserHelper.parseText(this.printableData, parserType)
      if (result.isNotEmpty()) {
        stateParsedResult(result)
      } else {
        stateResult()
      }
    }
  }

  // Fills the adapter before it shows the result, then pauses so that no new code replaces the
  // rows on screen.
  private fun stateParsedResult(results: List<ParserResultFormatter.Result>) {
    adapter.setResults(results)
    resultVisible.set(true)
    Analytics.logResultView(scanMode.analyticsScreenName)
    state = State.PAUSED
  }

  fun onPreferenceButtonClicked() {
    // Makes the next accepted onResume start scanning again after the preference screen is left.
    startScanningAtOnResume = true
  }

  fun removeMode() {
    onDestroy()
  }

  // Passing the earlier presenter's adapter keeps the listed items when the bottom sheet is
  // rebuilt. An expanded sheet pauses scanning and a collapsed one resumes it; other sheet states
  // are ignored. Dialog changes act only while the sheet is not expanded.
  fun createListPresenter(bottomSheet: ConstraintLayout): ResultListPresenter {
    return ResultListPresenter(
            bottomSheet.context,
            bottomSheet,
            listPresenter?.listViewAdapter,
            scanMode.getType() == ScanMode.Type.ANY_CODE,
            ResultListPresenter.PersistentBehavior(),
            hidingBehavior = ResultListPresenter.HidingBehavior.VisibleAfterFirstScan,
            showingBehavior = ResultListPresenter.ShowingBehavior.CanCollapse,
            resourceResolver = resourceResolver,
            listener =
                object : ResultListPresenter.Listener {
                  override fun listSheetShown() = Unit
                  override fun listSheetStateChanged(state: Int) {
                    when (state) {
                      BottomSheetBehavior.STATE_EXPANDED -> pauseScanning()
                      BottomSheetBehavior.STATE_COLLAPSED -> resumeScanning()
                    }
                  }

                  override fun dialogStateChanged(shown: Boolean, isExpanded: Boolean) {
                    if (!isExpanded) {
                      if (shown) {
                        pauseScanning()
                      } else {
                        resumeScanning()
                      }
                    }
                  }

                  override fun itemListCleared() = Unit

                  override fun itemDeleted(resultItem: ResultListItem) = Unit

                  override fun parseItemForClipboard(resultItem: ResultListItem): String? {
                    return (resultItem as? ResultListItemBarcodeData)?.stringForClipboard
                  }
                })
        .also { listPresenter = it }
  }

  private fun pauseScanning() {
    _setState(State.PAUSED)
  }

  private fun resumeScanning() {
    _setState(State.SCANNING)
  }

  // Starts scanning directly through _setState once the camera can be used.
  fun onCameraPermissionGranted() {
    resumeScanning()
  }

  // The torch control is added to the view before the camera is set up. The callback applies
  // preference settings to the camera and sets it as the frame source. isScanning tells the
  // manager whether scanning is running at this point.
  fun onCreateView(context: Context) {

    enableTorchControlIfNeeded(TorchSwitchControl(context))

    val cameraSettings = createCameraSettings()
    val isScanning = _state == State.SCANNING
    cameraManager.initializeCamera(
        cameraSettings, cameraRetriever, crashlytics, isScanning) { cameraInstance ->
      cameraInstance.applySettingsFromPreferences(resourceResolver, preferenceAccessor)
      dataCaptureContext.setFrameSource(cameraInstance)
    }

    setupCameraSwitchControlIfNeeded()
    observeZoomGesture()
  }

  // The torch button is added only when the mode allows a torch and auto torch is off, and only if
  // a view exists.
  private fun enableTorchControlIfNeeded(torchControl: TorchSwitchControl) {
    if (scanMode.hasTorchSwitchEnabled()) {
      val autoTorchEnabled =
          preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_autotorch_key), false)
      if (!autoTorchEnabled) {
        dataCaptureViewWeak.get()?.addControl(torchControl)
      }
    }
  }

  // A new object is built on each call. It starts from the recommended settings and then applies
  // device fixes and the camera API and resolution chosen in preferences.
  private fun createCameraSettings(): CameraSettings {
    return BarcodeCapture.createRecommendedCameraSettings().apply {
      adjustForSpecificDevices()
      setCameraApiFromPreferences(resourceResolver, preferenceAccessor)
      setCameraResolution(resourceResolver, preferenceAccessor)
    }
  }

  // Zooming in asks the camera manager for a factor of 2 and zooming out for 1, each time with
  // newly built camera settings.
  private fun observeZoomGesture() {
    dataCaptureViewWeak.get()?.zoomGesture?.addListener(
        object : ZoomGestureListener {
          override fun onZoomInGesture(zoomGesture: ZoomGesture) {
            cameraManager.onZoomFactorChanged(
                dataCaptureViewWeak.get(), 2f, createCameraSettings())
          }

          override fun onZoomOutGesture(zoomGesture: ZoomGesture) {
            cameraManager.onZoomFactorChanged(
                dataCaptureViewWeak.get(), 1f, createCameraSettings())
          }
        })
  }

  // A matching code gets the default brush. A code that does not match gets the highlight brush or
  // the invisible brush, depending on the preference loaded in onResume.
  private fun changeBrush(barcodeMatches: Boolean) {
    barcodeCaptureOverlay.brush =
        if (barcodeMatches) BarcodeCaptureOverlay.defaultBrush()
        else if (highlightNotMatchingBarcodes) regexNotMatchBrush else invisibleBrush
  }

  // Adds the overlay and then lets the mode fit the overlay and the capture to the aspect ratio
  // and orientation. It does nothing when no view exists.
  fun updateScanUi(aspectRatio: Float) {
    dataCaptureViewWeak.get()?.run {
      addOverlay(barcodeCaptureOverlay)
      val mode = scanMode as BarcodeScanMode
      mode.updateOverlay(preferenceAccessor, barcodeCaptureOverlay, aspectRatio, isInPortrait)
      mode.updateScanUi(this, barcodeCapture, preferenceAccessor, aspectRatio, isInPortrait)
    }
  }

  private fun setupCameraSwitchControlIfNeeded() {
    dataCaptureViewWeak.get()?.let {
      cameraManager.setupCameraSwitchControlIfNeeded(context, it)
    }
  }

  private fun switchDataCapture(enabled: Boolean) {
    barcodeCapture.isEnabled = enabled
  }

  // In continuous mode a code sets SCANNING only when the duplicate filter is active. With the
  // filter at 0 ms, only the result flag is cleared.
  private fun stateContinuous() {
    if (!isDuplicateFilterDisabled) {
      stateScanningContinuousResult()
    }
    resultVisible.set(false)
  }

  private fun stateScanningContinuousResult() {
    resultVisible.set(false)
    state = State.SCANNING
    modeState = ModeState.SCANNING
  }

  fun stateScanning(view: View) {
    // Logs the button text, or an empty string when the view is not a button.
    Analytics.logUserClick((view as? Button)?.text?.toString().orEmpty())
    stateScanning()
  }

  fun stateScanning() {
    resultVisible.set(false)
    state = State.SCANNING
    modeState = ModeState.SCANNING
  }

  private fun stateResult() {
    resultVisible.set(true)
    Analytics.logResultView(scanMode.analyticsScreenName)
    state = State.PAUSED
    modeState = ModeState.RESULT
  }

  // Read from preferences on each scan, so a change to continuous mode applies to the next code.
  private fun isContinuous(): Boolean =
      preferences.getBoolean(
          resourceResolver.getString(R.string.preference_continuous_mode_key), false)

  fun setupResultPresenter(container: ViewGroup) {
    resultPresenter = BarcodeScanResultPresenter(container)
  }

  private enum class ModeState {
    SCANNING,
    RESULT
  }
}
