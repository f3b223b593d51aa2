/*
 * Runs a label-scanning screen. It sets up the shared data capture context and the camera, builds
 * a LabelCapture mode from the label type saved in preferences, and adds capture results to a
 * bottom-sheet result list. initialize must be called first, because scanMode and
 * preferenceAccessor are lateinit. onCreateView then starts the camera and calls
 * recreateLabelCapture, which sets currentMode and labelCapture; the overlay, list presenter and
 * pause/resume methods all rely on those two. Results arrive either through onSessionUpdated or
 * through the event callback passed to the extra overlay. Field and receipt results pause
 * scanning, and hiding the bottom sheet resumes it.
 */
package com.belritra.demoapp.modes.labelscan

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Menu
import android.view.MenuInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.barcode.batch.capture.BarcodeBatch
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureFeedback
import com.belritra.datacapture.label.capture.LabelCaptureListener
import com.belritra.datacapture.label.capture.LabelCaptureSession
import com.belritra.datacapture.label.data.AdaptiveRecognitionMode
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.data.LabelField
import com.belritra.datacapture.label.ui.overlay.LabelCaptureAdvancedOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.LabelCaptureAdaptiveRecognitionOverlay
import com.belritra.datacapture.label.ui.overlay.adaptiverecognition.ReceiptScanningResult
import com.belritra.datacapture.label.ui.overlay.validation.LabelCaptureValidationFlowOverlay
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.api.core.ContextStatusErrorListener
import com.belritra.demoapp.camera.CameraManager
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.list.ResultListItem
import com.belritra.demoapp.list.ResultListItemFieldListData
import com.belritra.demoapp.list.ResultListPresenter
import com.belritra.demoapp.modes.labelscan.modes.LabelCaptureMode
import com.belritra.demoapp.modes.labelscan.modes.LabelCaptureModeEvent
import com.belritra.demoapp.modes.labelscan.modes.LabelCaptureModeFactory
import com.belritra.demoapp.preferences.adjustForSpecificDevices
import com.belritra.demoapp.preferences.applySettingsFromPreferences
import com.belritra.demoapp.preferences.PreferenceAccessor
import com.belritra.demoapp.preferences.setCameraApiFromPreferences
import com.belritra.demoapp.preferences.setCameraResolution
import com.belritra.demoapp.utility.ResourceResolver
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

/**
 * The view model registers itself as the listener on every LabelCapture it creates, so
 * onSessionUpdated receives each session update of the current mode.
 */
class LabelScanFragmentViewModel @Inject constructor(
    @param:ApplicationContext val context: Context,
    val contextStatusErrorListener: ContextStatusErrorListener,
    val crashlytics: FirebaseCrashlytics,
    val cameraSwitcher: CameraSwitcher,
    val cameraRetriever: CameraRetriever,
    val resourceResolver: ResourceResolver
) : ViewModel(), LabelCaptureListener {
    /**
     * A getter rather than a stored value, so each access reads DataCaptureContext.sharedInstance
     * again. Because the context is shared, init and onDestroy clear its modes.
     */
    private val dataCaptureContext get() = DataCaptureContext.sharedInstance
    private val cameraManager = CameraManager(cameraSwitcher)
    private var listPresenter: ResultListPresenter? = null
    /**
     * Starts out empty. Until createDataCaptureView runs, the torch, start and stop calls below
     * get null for the view.
     */
    private var dataCaptureViewWeak = WeakReference<DataCaptureView>(null)
    lateinit var scanMode: ScanModeLabelScanning
        private set
    /**
     * Set true by the ProcessingFrame event. It is cleared by resumeScanning, by a captured
     * receipt, or by a failed receipt capture.
     */
    var isProcessingFrame = false
        private set

    private val modeFactory = LabelCaptureModeFactory()
    private lateinit var currentMode: LabelCaptureMode

    private lateinit var preferenceAccessor: PreferenceAccessor
    private lateinit var labelCapture: LabelCapture

    /**
     * Shows the resume control. pauseScanning sets it, except when the pause is for frame
     * processing; resumeScanning and onCreateView clear it.
     */
    val resumeScanningVisible = ObservableBoolean(false)

    /**
     * BUFFERED lets showFailureDialog's trySend return without suspending. receiveAsFlow hands
     * each event to a single collector once, so a dialog event is consumed rather than replayed.
     */
    private val _uiEvent = Channel<UiEvent>(Channel.BUFFERED)
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    init {
        // Drops any modes already attached to the shared context before this screen adds its own
        // LabelCapture.
        dataCaptureContext.removeAllModes()
    }

    sealed class UiEvent {
        object ShowReceiptCaptureFailedDialog : UiEvent()
    }

    /**
     * Must run before any method that reads preferences or scanMode; otherwise the lateinit fields
     * throw.
     */
    fun initialize(scanMode: ScanModeLabelScanning) {
        this.scanMode = scanMode
        preferenceAccessor = PreferenceAccessor(context, scanMode)
    }

    /**
     * Saves whether the current configuration is portrait under the portrait-orientation
     * preference key.
     */
    fun sizeChanged() {
        preferenceAccessor.setBoolean(
            resourceResolver.getString(R.string.preference_portrait_orientation),
            context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        )
    }

    fun onCreate() {
        dataCaptureContext.addListener(contextStatusErrorListener)
    }

    fun onDestroy() {
        // Detaches this screen's LabelCapture from the shared context and stops error reporting
        // for it.
        dataCaptureContext.removeAllModes()
        dataCaptureContext.removeListener(contextStatusErrorListener)
    }

    fun onDestroyView() {
        cameraManager.onDestroyView(dataCaptureViewWeak.get())
    }

    fun onCreateView(context: Context) {
        // The control is added only if the DataCaptureView already exists. createDataCaptureView
        // therefore has to run before this, or the torch is silently skipped.
        enableTorchControlIfNeeded(TorchSwitchControl(context))

        cameraManager.initializeCamera(
            settings = createCameraSettings(),
            cameraRetriever = cameraRetriever,
            crashlytics = crashlytics,
            shouldStartCamera = true
        ) {
            // Preferences are applied to the camera before it becomes the context's frame source.
            it.applySettingsFromPreferences(resourceResolver, preferenceAccessor)
            dataCaptureContext.setFrameSource(it)
        }

        resumeScanningVisible.set(false)

        // Rebuilt on every view creation, so a label type or adaptive-recognition preference
        // changed since the last view takes effect.
        recreateLabelCapture()
    }

    private fun enableTorchControlIfNeeded(torchControl: TorchSwitchControl) {
        if (scanMode.hasTorchSwitchEnabled()) {
            val autotorchKey = resourceResolver.getString(R.string.preference_autotorch_key)
            // With auto-torch turned on (default off), no manual torch switch is shown.
            if (!preferenceAccessor.getBoolean(autotorchKey, false)) {
                dataCaptureViewWeak.get()?.addControl(torchControl)
            }
        }
    }

    private fun createCameraSettings(): CameraSettings {
        // Starts from the BarcodeBatch recommended settings, then applies device adjustments, then
        // the camera API and resolution preferences, in that order.
        return BarcodeBatch.createRecommendedCameraSettings().apply {
            adjustForSpecificDevices()
            setCameraApiFromPreferences(resourceResolver, preferenceAccessor)
            setCameraResolution(resourceResolver, preferenceAccessor)
        }
    }

    fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan_fragment_menu, menu)
    }

    fun getOrientation(): Int {
        // The preference is read through a fresh accessor built from scanMode.
        val rotateMenuSetting = PreferenceAccessor(
            context,
            scanMode
        ).getBoolean(resourceResolver.getString(R.string.preference_rotate_key), false)
        // The default is false, so a missing preference locks the screen to portrait; true lets
        // the sensor rotate it.
        return if (rotateMenuSetting) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    fun createDataCaptureView(context: Context): DataCaptureView {
        return DataCaptureView.newInstance(context, dataCaptureContext).also {
            // A weak reference only, so the view model does not keep a destroyed view alive.
            dataCaptureViewWeak = WeakReference(it)
        }
    }

    /**
     * Passes the previous presenter's adapter, or null the first time, so listed results carry
     * over when the bottom sheet is recreated. The VIN parser is used only for the VinCode label
     * type. Requires currentMode, so recreateLabelCapture must have run.
     */
    fun createListPresenter(bottomSheet: ConstraintLayout): ResultListPresenter =
        ResultListPresenter(
            bottomSheet.context,
            containerView = bottomSheet,
            initialListAdapter = listPresenter?.listViewAdapter,
            showSymbolCountInResults = false,
            persistentBehavior = ResultListPresenter.PersistentBehavior(
                ResultListPresenter.VisibleItems.LabelsOnly
            ),
            parserDataFormatForLabel = if (currentLabelType() == LabelType.VinCode) ParserDataFormat.VIN else null,
            hidingBehavior = ResultListPresenter.HidingBehavior.Hidden,
            showingBehavior = currentMode.bottomSheetShowingBehavior,
            resourceResolver = resourceResolver,
            listener = object : ResultListPresenter.Listener {
                override fun listSheetShown() {}
                override fun listSheetStateChanged(newState: Int) {
                    // Expanding the sheet pauses scanning and shows the resume control, and hiding
                    // it resumes scanning. Collapsed, dragging and other states leave scanning as
                    // it is.
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            pauseScanning()
                        }

                        BottomSheetBehavior.STATE_HIDDEN -> {
                            resumeScanning()
                        }
                    }
                }

                override fun dialogStateChanged(showing: Boolean, fullyExpanded: Boolean) {}

                override fun itemDeleted(deletedItem: ResultListItem) {}

                override fun itemListCleared() {}

                override fun parseItemForClipboard(resultItem: ResultListItem): String? {
                    // Items that are not field lists, such as receipts, give null, meaning nothing
                    // is copied.
                    return (resultItem as? ResultListItemFieldListData)?.stringForClipboard
                }
            }
        ).also {
            // Kept so the next presenter can reuse this adapter and so resume and results can
            // reach the list.
            listPresenter = it
        }

    /**
     * Throws if called before recreateLabelCapture, since labelCapture is lateinit.
     */
    fun resumeScanning() {
        // Resets the processing flag, hides the resume control and the sheet, re-enables capture,
        // then restarts the camera through the weakly held view.
        isProcessingFrame = false
        resumeScanningVisible.set(false)
        listPresenter?.hide()
        labelCapture.isEnabled = true
        cameraManager.onStartScanning(dataCaptureViewWeak.get())
    }

    /**
     * displayResumeButton is false only for the ProcessingFrame pause, so the user gets no resume
     * control while a frame is being processed.
     */
    private fun pauseScanning(displayResumeButton: Boolean = true) {
        resumeScanningVisible.set(displayResumeButton)
        labelCapture.isEnabled = false
        cameraManager.onStopScanning(dataCaptureViewWeak.get())
    }

    fun onPauseViewTapped() {
        resumeScanning()
    }

    fun forwardOnPauseEventToOverlay(overlay: DataCaptureOverlay) {
        // Only validation-flow and adaptive-recognition overlays take lifecycle calls; any other
        // overlay is ignored here and in forwardOnResumeEventToOverlay.
        when (overlay) {
            is LabelCaptureValidationFlowOverlay -> overlay.onPause()
            is LabelCaptureAdaptiveRecognitionOverlay -> overlay.onPause()
        }
    }

    fun forwardOnResumeEventToOverlay(overlay: DataCaptureOverlay) {
        when (overlay) {
            is LabelCaptureValidationFlowOverlay -> overlay.onResume()
            is LabelCaptureAdaptiveRecognitionOverlay -> overlay.onResume()
        }
    }

    fun releaseOverlay(overlay: DataCaptureOverlay) {
        // Clears the listener on the three overlay types that have one, so a released overlay no
        // longer calls back into this view model.
        when (overlay) {
            is LabelCaptureAdvancedOverlay -> overlay.listener = null
            is LabelCaptureValidationFlowOverlay -> overlay.listener = null
            is LabelCaptureAdaptiveRecognitionOverlay -> overlay.listener = null
        }
    }

    private fun recreateLabelCapture() {
        // If the saved id matches no LabelType, the preference is reset to the default id and read
        // again; requireNotNull throws if the default id does not match either.
        val labelType = currentLabelType() ?: run {
            resetLabelTypeToDefault()
            requireNotNull(currentLabelType())
        }

        currentMode = modeFactory.getLabelCaptureMode(labelType, preferenceAccessor, resourceResolver)

        // Removes the previous LabelCapture, if any, before a new one is created for the context.
        dataCaptureContext.removeAllModes()

        labelCapture = LabelCapture.forDataCaptureContext(
            dataCaptureContext,
            currentMode.createLabelCaptureSettings(adaptiveRecognitionMode()),
        ).apply {
            // Feedback comes from the mode, so it differs per label type.
            feedback = currentMode.feedback
            addListener(this@LabelScanFragmentViewModel)
        }
    }

    private fun currentLabelType(): LabelType? {
        val prefKey = resourceResolver.getString(R.string.preference_label_type_key)
        val defaultId = resourceResolver.getString(R.string.default_label_type_id)
        val savedId = preferenceAccessor.getString(prefKey, defaultId)
        // fromId yields null for an unknown id, and recreateLabelCapture handles that by resetting
        // to the default.
        return LabelType.fromId(savedId!!)
    }

    private fun resetLabelTypeToDefault() {
        preferenceAccessor.setString(
            resourceResolver.getString(R.string.preference_label_type_key),
            resourceResolver.getString(R.string.default_label_type_id)
        )
    }

    private fun adaptiveRecognitionMode(): AdaptiveRecognitionMode {
        return if (isAdaptiveRecognitionEnabled()) {
            AdaptiveRecognitionMode.AUTO
        } else {
            AdaptiveRecognitionMode.OFF
        }
    }

    private fun isAdaptiveRecognitionEnabled(): Boolean =
        preferenceAccessor.getBoolean(
            resourceResolver.getString(R.string.preference_label_adaptive_recognition_engine_key),
            false
        )

    fun createBaseOverlay(): DataCaptureOverlay {
        // Needs recreateLabelCapture to have run, because both currentMode and labelCapture are
        // lateinit.
        return currentMode.getBaseOverlay(labelCapture)
    }

    fun createExtraOverlay(): DataCaptureOverlay? {
        // The mode may return no overlay. When it does return one, onLabelCaptureEvent is its way
        // to report results back here.
        val extraOverlay = currentMode.createExtraOverlay(context, labelCapture, ::onLabelCaptureEvent)
        if (extraOverlay is LabelCaptureValidationFlowOverlay) {
            extraOverlay.shouldHandleKeyboardInsetsInternally = true
        }
        return extraOverlay
    }

    private fun onLabelCaptureEvent(event: LabelCaptureModeEvent) {
        // Receipt and field results are listed and then pause scanning. A failed receipt capture
        // only clears the flag and raises a dialog event. Price shelf labels are listed without
        // pausing.
        return when (event) {
            is LabelCaptureModeEvent.ReceiptCaptured -> {
                onReceiptCaptured(event.receipt)
            }

            is LabelCaptureModeEvent.FieldsCaptured -> {
                onLabelFieldsCaptured(event.fields)
            }

            is LabelCaptureModeEvent.ReceiptCaptureFailed -> {
                showFailureDialog()
            }

            is LabelCaptureModeEvent.LabelCaptured -> {
                onPriceShelfLabelCaptured(event.capturedLabel)
            }

            LabelCaptureModeEvent.ProcessingFrame -> {
                // Pauses capture while the frame is processed, without the resume control; a
                // receipt result, a failure or resumeScanning ends this state.
                isProcessingFrame = true
                pauseScanning(displayResumeButton = false)
            }
        }
    }

    private fun onReceiptCaptured(receipt: ReceiptScanningResult) {
        isProcessingFrame = false
        // The current time in milliseconds is the list item's key.
        listPresenter?.addItem(System.currentTimeMillis().toString(), receipt)
        pauseScanning()
    }

    private fun onLabelFieldsCaptured(fields: List<LabelField>) {
        Analytics.logScan()
        listPresenter?.addItem(System.currentTimeMillis().toString(), fields)
        pauseScanning()
    }

    private fun onPriceShelfLabelCaptured(capturedLabel: CapturedLabel) {
        // Emits the default success feedback directly and does not pause, so scanning continues
        // after each price shelf label.
        LabelCaptureFeedback.defaultFeedback().success.emit()
        Analytics.logScan()
        listPresenter?.addItem(System.currentTimeMillis().toString(), capturedLabel.fields)
    }

    private fun showFailureDialog() {
        isProcessingFrame = false
        // Clears the processing flag so the failure does not leave the screen marked busy; the UI
        // collects the event to show the dialog.
        _uiEvent.trySend(UiEvent.ShowReceiptCaptureFailedDialog)
    }

    override fun onSessionUpdated(
        mode: LabelCapture,
        session: LabelCaptureSession,
        data: FrameData
    ) {
        // Modes that manage captured labels report through overlay events instead, so session
        // updates are ignored for them. Otherwise only the first captured label is used, an empty
        // session does nothing, and a captured label pauses scanning.
        if (!currentMode.managesCapturedLabels) {
            session.capturedLabels.firstOrNull()?.fields?.let { onLabelFieldsCaptured(it) }
        }
    }
}
