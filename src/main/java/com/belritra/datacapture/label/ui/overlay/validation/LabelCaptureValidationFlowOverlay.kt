/*
 * Connects a label-capture mode's validation flow to a panel drawn over the data capture view.
 * Handler callbacks (state changes, field rebuilds, cloud backend start and stop, result updates,
 * manual input) arrive through a listener object and are mostly posted to the main thread as
 * action objects that update the root layout. Taps on the panel's buttons and fields travel the
 * other way, into the validation-flow handler. The stored flow state and the focused field in the
 * root layout's state together decide which controls show. Host pause and resume go through a
 * lifecycle manager into the internal steps that drive the camera handler and the resume policy.
 */
package com.belritra.datacapture.label.ui.overlay.validation

import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.design.util.isDeviceAtLeastLarge
import com.belritra.datacapture.core.internal.sdk.extensions.isTallAspectRatio
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.extensions.toNativeFeedback
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay
import com.belritra.datacapture.core.internal.sdk.ui.overlay.ViewBasedDataCaptureOverlay
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.label.R
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.data.LabelFieldState
import com.belritra.datacapture.label.data.LabelFieldType
import com.belritra.datacapture.label.internal.ButtonData
import com.belritra.datacapture.label.internal.LabelCaptureValidationFlowPanelData
import com.belritra.datacapture.label.internal.LabelCaptureValidationFlowFieldData
import com.belritra.datacapture.label.internal.LabelCaptureValidationFlowRootData
import com.belritra.datacapture.label.internal.ValidationFlowLayout
import com.belritra.datacapture.label.internal.ValidationFlowLifecycle
import com.belritra.datacapture.label.internal.ValidationFlowSettingsProvider
import com.belritra.datacapture.label.internal.ShouldHandleKeyboardInsetsProperty
import com.belritra.datacapture.label.internal.ClearButtonDataUpdater
import com.belritra.datacapture.label.internal.FinishButtonDataUpdater
import com.belritra.datacapture.label.internal.PauseButtonDataUpdater
import com.belritra.datacapture.label.internal.CameraSemitransparentOverlayUpdater
import com.belritra.datacapture.label.internal.AnimationEndCallback
import com.belritra.datacapture.label.internal.RebuildFieldsAction
import com.belritra.datacapture.label.internal.RebuildFieldsAndRefreshAction
import com.belritra.datacapture.label.internal.OverlayFieldsRebuilder
import com.belritra.datacapture.label.internal.LayoutRequestReference
import com.belritra.datacapture.label.internal.PixelScanAreaMarginCalculator
import com.belritra.datacapture.label.internal.DefaultValidationFlowResumePolicy
import com.belritra.datacapture.label.internal.FrameSourceController
import com.belritra.datacapture.label.internal.ClearValidationResults
import com.belritra.datacapture.label.internal.OverlayFieldsRebuildUpdater
import com.belritra.datacapture.label.internal.ValidationFlowFieldUpdater
import com.belritra.datacapture.label.internal.ValidationFlowFieldsRebuilder
import com.belritra.datacapture.label.internal.ValidationFlowStateSetter
import com.belritra.datacapture.label.internal.RootViewUpdateAction
import com.belritra.datacapture.label.internal.ValidationFlowRefresher
import com.belritra.datacapture.label.internal.ManualInputSubmitAction
import com.belritra.datacapture.label.internal.ResumeAction
import com.belritra.datacapture.label.internal.isScanning
import com.belritra.datacapture.label.internal.module.capture.LabelCaptureEnableDisableListener
import com.belritra.datacapture.label.internal.module.capture.NativeLabelResultUpdate
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowField
import com.belritra.datacapture.label.internal.module.capture.NativeValidationFlowState
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.LabelCaptureValidationFlowCameraHandler
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.LabelCaptureValidationFlowListenerImpl
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.ValidationFlowLifecycleManager
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.ValidationFlowOverlayScanAreaMarginCalculator
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.ValidationFlowResumePolicy
import com.belritra.datacapture.label.internal.module.capture.ui.overlay.validation.models.FieldId
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeValidationFlowOverlay
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import java.lang.ref.WeakReference

/**
 * The private constructor takes every collaborator, so callers can swap in their own scan-area
 * calculator, camera handler, resume policy and lifecycle manager. A null lifecycleManager makes
 * the init block build a default one.
 */
class LabelCaptureValidationFlowOverlay private constructor(
    context: Context,
    overlay: NativeValidationFlowOverlay,
    private val labelCapture: LabelCapture,
    private val scanAreaMarginCalculator: ValidationFlowOverlayScanAreaMarginCalculator,
    private val cameraHandler: LabelCaptureValidationFlowCameraHandler,
    private val resumePolicy: ValidationFlowResumePolicy,
    lifecycleManager: ValidationFlowLifecycleManager?,
) : ViewBasedDataCaptureOverlay(context),
    LabelCaptureValidationFlowOverlayProxy {

    /**
     * Uses the default collaborators. It passes a null lifecycle manager, so the init block
     * creates a ValidationFlowLifecycle wired to onResumeInternal and onPauseInternal.
     */
    internal constructor(
        context: Context,
        overlay: NativeValidationFlowOverlay,
        labelCapture: LabelCapture,
    ) : this(
        context,
        overlay,
        labelCapture,
        PixelScanAreaMarginCalculator(context),
        FrameSourceController(labelCapture),
        DefaultValidationFlowResumePolicy(),
        null,
    )

    companion object {
        // Creates the native overlay from the mode's native object and wraps it. When a view is
        // given, the new overlay is added to it before being returned; with a null view the caller
        // must add it.
        @JvmStatic
        @Suppress("MemberVisibilityCanBePrivate")
        fun newInstance(
            context: Context,
            mode: LabelCapture,
            view: DataCaptureView?,
        ): LabelCaptureValidationFlowOverlay {
            val overlay = NativeValidationFlowOverlay.create(mode._impl())
            return LabelCaptureValidationFlowOverlay(context, overlay, mode).also { v ->
                view?.addOverlay(v)
            }
        }

        // Each null argument falls back to the same default the internal constructor uses.
        // lifecycleManager stays null when omitted, so the init block still builds the default
        // lifecycle.
        internal fun forTest(
            context: Context,
            mode: LabelCapture,
            scanAreaMarginsCalculator: ValidationFlowOverlayScanAreaMarginCalculator? = null,
            cameraHandler: LabelCaptureValidationFlowCameraHandler? = null,
            resumePolicy: ValidationFlowResumePolicy? = null,
            lifecycleManager: ValidationFlowLifecycleManager? = null,
        ): LabelCaptureValidationFlowOverlay {
            val overlay = NativeValidationFlowOverlay.create(mode._impl())
            return LabelCaptureValidationFlowOverlay(
                context = context,
                overlay = overlay,
                labelCapture = mode,
                scanAreaMarginCalculator = scanAreaMarginsCalculator ?: PixelScanAreaMarginCalculator(context),
                cameraHandler = cameraHandler ?: FrameSourceController(mode),
                resumePolicy = resumePolicy ?: DefaultValidationFlowResumePolicy(),
                lifecycleManager = lifecycleManager,
            )
        }
    }

    /**
     * May be null. Then manual-input, result-update and captured-label callbacks are dropped, but
     * completeFlow still pauses the camera on success.
     */
    var listener: LabelCaptureValidationFlowListener? = null

    /**
     * Backed by a property object that wraps rootView. The getter casts whatever it stores to
     * Boolean.
     */
    var shouldHandleKeyboardInsetsInternally: Boolean
        get() = shouldHandleKeyboardInsetsProperty.get() as Boolean
        set(value) = shouldHandleKeyboardInsetsProperty.set(value)

    private val lifecycleManager: ValidationFlowLifecycleManager

    /**
     * Replaced by applySettings and applyCurrentSettings. buildValidationFlowPanelFields reads its
     * validationErrorText when building field errors.
     */
    internal var settings: LabelCaptureValidationFlowSettings

    /**
     * Held weakly so the overlay does not keep the view alive. It is empty until
     * _setDataCaptureView runs, and get() returns null once the view is collected.
     */
    private var dataCaptureViewRef: WeakReference<DataCaptureView?>
    /**
     * Margins computed while no view was available. _setDataCaptureView applies them once and
     * clears the field, and each new panel size resets it first.
     */
    private var pendingScanAreaMargins: MarginsWithUnit? = null

    /**
     * Changed only through setState, which ignores a repeat of the current value. It starts as
     * IDLE and decides button visibility, camera behaviour and the resume action.
     */
    private var validationFlowState: NativeValidationFlowState

    internal val rootView: ValidationFlowLayout

    private val feedback: Feedback

    internal val validationFlowListener: LabelCaptureValidationFlowListenerImpl

    private val enableDisableListener: LabelCaptureEnableDisableListener

    private val shouldHandleKeyboardInsetsProperty: ShouldHandleKeyboardInsetsProperty

    /**
     * Property initializers and init blocks run in textual order. This line must stay above the
     * init block, because init calls _impl(), which delegates here.
     */
    private val overlayProxy = LabelCaptureValidationFlowOverlayProxyAdapter(overlay)

    init {
        // The constructor parameter of the same name is used when given; otherwise the lifecycle's
        // start and stop transitions call onResumeInternal and onPauseInternal.
        this.lifecycleManager = lifecycleManager ?: ValidationFlowLifecycle(
            onResumeTransition = ::onResumeInternal,
            onPauseTransition = ::onPauseInternal,
        )

        this.dataCaptureViewRef = WeakReference(null)
        // Settings and state are assigned before rootView is built, because
        // buildValidationFlowPanelFields reads settings and validationFlowState.
        this.settings = LabelCaptureValidationFlowSettings(_impl().currentSettings())
        this.validationFlowState = NativeValidationFlowState.IDLE

        // activeFieldId is passed as null explicitly, because its default reads rootView.state and
        // rootView is not assigned yet. The initial controls show only the pause button (visible
        // and enabled); clear and finish start hidden and disabled.
        this.rootView = ValidationFlowLayout(
            context = context,
            data = LabelCaptureValidationFlowRootData(
                panelData = LabelCaptureValidationFlowPanelData(
                    fields = buildValidationFlowPanelFields(
                        infoButtonVisibleFieldIds = emptySet(),
                        activeFieldId = null,
                    ),
                    focusedFieldId = null,
                ),
                showCameraSemitransparentOverlay = false,
                backendWorkingAnimation = false,
                clearButtonData = ButtonData(false, false),
                finishButtonData = ButtonData(false, false),
                pauseButtonData = ButtonData(true, true),
            ),
            settingsProvider = ValidationFlowSettingsProvider(this),
        )

        // Vibration-only feedback, emitted at the start of each button-driven action.
        this.feedback = Feedback(Vibration.defaultVibration(), null)

        // The arguments are positional. Their order maps handler events to rebuild, state change,
        // cloud start, cloud stop, result update and manual input, so reordering them would cross
        // the callbacks.
        this.validationFlowListener = LabelCaptureValidationFlowListenerImpl(
            ::onFieldsRebuildRequested,
            ::onStateChanged,
            ::onCloudBackendStarted,
            ::onCloudBackendStopped,
            ::onResultUpdate,
            ::manualInputSubmitted,
        )

        // Keeps the flow in step with the mode being enabled or disabled.
        enableDisableListener = object : LabelCaptureEnableDisableListener {
            override fun onModeEnabled(mode: DataCaptureMode, enabled: Boolean) {
                if (enabled) {
                    // When the mode is enabled while already scanning, nothing needs to restart.
                    if (validationFlowState.isScanning) return

                    when (validationFlowState) {
                        // Triggered when LabelCapture has been disabled and user toggles it back on:
                        NativeValidationFlowState.PAUSED -> {
                            labelCapture.validationFlowHandler.resumeScan()
                        }

                        // Triggered when the scanning is finished.
                        NativeValidationFlowState.FINISHED -> {
                            // Once the flow has finished, enabling the mode begins a fresh
                            // complete scan, and the field list is rebuilt on the main thread.
                            labelCapture.validationFlowHandler.startCompleteLabelScan("")
                            runOnMainThread(
                                OverlayFieldsRebuilder(this@LabelCaptureValidationFlowOverlay),
                            )
                        }
                        else -> return
                    }
                } else {
                    // Disabling pauses only an active scan. An idle, paused or finished flow is
                    // left as it is.
                    if (validationFlowState.isScanning) {
                        labelCapture.validationFlowHandler.pauseScan()
                    }
                }
            }
        }

        // Built after rootView because it wraps it; the public
        // shouldHandleKeyboardInsetsInternally property reads and writes through it.
        shouldHandleKeyboardInsetsProperty = ShouldHandleKeyboardInsetsProperty(rootView)

        // The layout fills the whole overlay. The panel, the semitransparent container and the
        // buttons are all inside rootView.
        addView(
            rootView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT),
        )
        // Each panel resize recomputes the scan-area margins of the data capture view.
        rootView.onPanelSizeChanged = ::onPanelSizeChanged
        rootView.onOverlayClicked.set(::onSemitransparentContainerClicked)
        rootView.onClearClicked.set(::onClearButtonClicked)
        rootView.onPauseClicked.set(::onPauseButtonClicked)
        // The finish button calls the public completeFlow directly, so the tap and a programmatic
        // call behave the same.
        rootView.onFinishClicked.set(::completeFlow)
        rootView.onTargetModeClicked.set(::onTargetModeClicked)
        rootView.onFieldFocusChanged.set(::onFieldFocusChanged)
        // Both of these hooks call updateFieldValue, so checking a value also writes it into the
        // handler.
        rootView.shouldBlockKeyboardDismiss.set(::shouldBlockKeyboardDismiss)
        rootView.fieldValidator = ::onValidateAndClearFocus

        // A separate vibration-only Feedback is converted to native form for the handler's cloud
        // backup.
        labelCapture.validationFlowHandler.setFeedbackForCloudBackup(
            Feedback(Vibration.defaultVibration(), null).toNativeFeedback(),
        )
        // Registration also happens in onAttachedToWindow, and both registrations are removed in
        // onDetachedFromWindow.
        labelCapture.validationFlowHandler.addListener(validationFlowListener)
        labelCapture._addEnableDisableListener(enableDisableListener)
    }

    /**
     * Vibrates, then asks the handler to finish. The result has three outcomes: an error is
     * logged; captured fields pause the camera and are converted for the listener; neither is
     * logged as a warning.
     */
    fun completeFlow() {
        feedback.emitVibration()
        val result = labelCapture.validationFlowHandler.finishFlow()
        val error = result.errorOrNull()
        val capturedFields = result.resultOr(null)

        if (error != null) {
            Log.w("BelritraLabelCapture", "Validation flow finished with error \"$error\"")
        } else if (capturedFields != null) {
            cameraHandler.pauseCamera()
            // Each native validation-flow field is reduced to its label field before conversion,
            // so the listener receives plain label fields.
            listener?.onValidationFlowLabelCaptured(capturedFields.map { field -> LabelNativeTypeFactory.convert(field.labelField) })
        } else {
            Log.w("BelritraLabelCapture", "Validation flow finished with no error and no result")
        }
    }

    /**
     * Pushes overlay, clear, pause and finish states into rootView through one updater per
     * control. Example: PAUSED with no focus and one required field invalid shows the overlay and
     * clear, hides pause, and shows finish disabled.
     */
    internal fun updateFlowControls() {
        // A focused field takes precedence over the flow state. While editing, the clear, pause
        // and finish buttons are hidden and disabled.
        if (rootView.state.panelData.focusedFieldId != null) {
            rootView.setContent(CameraSemitransparentOverlayUpdater(newShowCameraSemitransparentOverlay = true))
            rootView.setContent(
                ClearButtonDataUpdater(
                    newClearButtonVisible = false,
                    newClearButtonEnabled = false,
                ),
            )
            rootView.setContent(
                PauseButtonDataUpdater(
                    newPauseButtonVisible = false,
                    newPauseButtonEnabled = false,
                ),
            )
            rootView.setContent(
                FinishButtonDataUpdater(newFinishButtonVisible = false, newFinishButtonEnabled = false),
            )
        } else {
            // The clear button is only shown while the flow is idle or paused with no field
            // focused, which is the only state where manual entry starts from the panel.
            when (validationFlowState) {
                // Active scanning hides everything except the pause button, so the user can only
                // stop the scan from the panel.
                NativeValidationFlowState.IN_PARTIAL_SCAN,
                NativeValidationFlowState.IN_COMPLETE_SCAN,
                -> {
                    rootView.setContent(CameraSemitransparentOverlayUpdater(newShowCameraSemitransparentOverlay = false))
                    rootView.setContent(
                        ClearButtonDataUpdater(
                            newClearButtonVisible = false,
                            newClearButtonEnabled = false,
                        ),
                    )
                    rootView.setContent(
                        PauseButtonDataUpdater(
                            newPauseButtonVisible = true,
                            newPauseButtonEnabled = true,
                        ),
                    )
                    rootView.setContent(
                        FinishButtonDataUpdater(
                            newFinishButtonVisible = false,
                            newFinishButtonEnabled = false,
                        ),
                    )
                }
                // IN_PARTIAL_SCAN and IN_COMPLETE_SCAN hide the semitransparent overlay and show the
                // pause button. Any state not listed leaves the controls unchanged.
                NativeValidationFlowState.IDLE, NativeValidationFlowState.PAUSED -> {
                    rootView.setContent(CameraSemitransparentOverlayUpdater(newShowCameraSemitransparentOverlay = true))
                    rootView.setContent(
                        ClearButtonDataUpdater(
                            newClearButtonVisible = true,
                            newClearButtonEnabled = true,
                        ),
                    )
                    rootView.setContent(
                        PauseButtonDataUpdater(
                            newPauseButtonVisible = false,
                            newPauseButtonEnabled = false,
                        ),
                    )

                    // Finishing the flow is only allowed once every required field is valid.
                    val allRequiredFieldsValid = labelCapture.validationFlowHandler.validationFlowFields().none {
                        // Optional invalid fields do not block finishing. With no fields at all,
                        // none() returns true and finish is enabled.
                        it.labelField.isRequired && !it.isValid
                    }
                    rootView.setContent(
                        FinishButtonDataUpdater(
                            newFinishButtonVisible = true,
                            newFinishButtonEnabled = allRequiredFieldsValid,
                        ),
                    )
                }
                // A finished flow hides every button and keeps the camera dimmed.
                NativeValidationFlowState.FINISHED -> {
                    rootView.setContent(CameraSemitransparentOverlayUpdater(newShowCameraSemitransparentOverlay = true))
                    rootView.setContent(
                        ClearButtonDataUpdater(
                            newClearButtonVisible = false,
                            newClearButtonEnabled = false,
                        ),
                    )
                    rootView.setContent(
                        PauseButtonDataUpdater(
                            newPauseButtonVisible = false,
                            newPauseButtonEnabled = false,
                        ),
                    )
                    rootView.setContent(
                        FinishButtonDataUpdater(newFinishButtonVisible = false, newFinishButtonEnabled = false),
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Replaces the weak reference and applies any margins computed before a view was known,
     * exactly once.
     */
    override fun _setDataCaptureView(view: DataCaptureView) {
        dataCaptureViewRef = WeakReference(view)
        val pending = pendingScanAreaMargins
        if (pending != null) {
            view.scanAreaMargins = pending
            pendingScanAreaMargins = null
        }
    }

    /**
     * Re-reads settings from the native overlay and rebuilds the fields on the main thread,
     * without the extra refresh that applySettings requests.
     */
    fun applyCurrentSettings() {
        this.settings = LabelCaptureValidationFlowSettings(_impl().currentSettings())
        runOnMainThread(RebuildFieldsAction(this))
    }

    /**
     * Pushes to native before storing locally, so the field rebuild posted afterwards reads the
     * new settings from both sides.
     */
    fun applySettings(settings: LabelCaptureValidationFlowSettings) {
        _impl().applySettings(settings._impl())
        this.settings = settings

        runOnMainThread(RebuildFieldsAndRefreshAction(this))
    }

    /**
     * Re-registers the handler and enable/disable listeners. setWindowInsetsAnimationCallback is a
     * View API from Android 11 (API 30), so the callback is only installed there and above.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        labelCapture.validationFlowHandler.addListener(validationFlowListener)
        labelCapture._addEnableDisableListener(enableDisableListener)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val callback = AnimationEndCallback(LayoutRequestReference(this))
            setWindowInsetsAnimationCallback(callback)
        }
    }

    /**
     * Listeners are removed before super runs, and the insets callback is cleared on the same API
     * levels where it was set.
     */
    override fun onDetachedFromWindow() {
        labelCapture.validationFlowHandler.removeListener(validationFlowListener)
        labelCapture._removeEnableDisableListener(enableDisableListener)
        super.onDetachedFromWindow()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setWindowInsetsAnimationCallback(null)
        }
    }

    /**
     * Hosts call these from their own pause and resume. The lifecycle manager decides when
     * onPauseInternal and onResumeInternal run.
     */
    fun onPause() = lifecycleManager.stop()

    fun onResume() = lifecycleManager.start()

    /**
     * Returns early when no listener is set. The field is converted on the calling thread and the
     * listener is invoked on the main thread.
     */
    internal fun manualInputSubmitted(field: NativeValidationFlowField, oldValue: String?, newValue: String) {
        val currentListener = listener ?: return
        val labelField = LabelNativeTypeFactory.convert(field.labelField)
        runOnMainThread(ManualInputSubmitAction(currentListener, labelField, oldValue, newValue))
    }

    /**
     * Wipes every field, starts a new complete scan and rebuilds the panel fields on the main
     * thread.
     */
    internal fun onClearButtonClicked() {
        feedback.emitVibration()
        labelCapture.validationFlowHandler.clearAllFields()
        labelCapture.validationFlowHandler.startCompleteLabelScan("")
        runOnMainThread(OverlayFieldsRebuilder(this))
    }

    internal fun onCloudBackendStarted() {
        runOnMainThread(RootViewUpdateAction(this))
    }

    internal fun onCloudBackendStopped() {
        runOnMainThread(ValidationFlowRefresher(this))
    }

    /**
     * Gaining focus cancels the cloud backup task for the field's name and pauses an active scan;
     * losing focus undoes the cancel. The field id is then stored and the controls recomputed, so
     * focus always overrides the state-based layout.
     */
    internal fun onFieldFocusChanged(fieldId: FieldId, hasFocus: Boolean) {
        if (hasFocus) {
            labelCapture.validationFlowHandler.cancelCloudBackupTaskForField(fieldId.name)
            if (validationFlowState.isScanning) {
                labelCapture.validationFlowHandler.pauseScan()
            }
        } else {
            labelCapture.validationFlowHandler.uncancelCloudBackupTaskForField(fieldId.name)
        }
        val focusedFieldId = if (hasFocus) fieldId else null
        rootView.setContent(ValidationFlowFieldUpdater(this, focusedFieldId))
        updateFlowControls()
    }

    /**
     * Handler callbacks may arrive off the main thread, so the rebuild is posted as an action.
     */
    internal fun onFieldsRebuildRequested(fields: List<NativeValidationFlowField>) {
        runOnMainThread(ValidationFlowFieldsRebuilder(this, fields))
    }

    internal fun onPanelSizeChanged(width: Int, height: Int) {
        // Cleared first so that margins from an older panel size are never applied later by
        // _setDataCaptureView.
        pendingScanAreaMargins = null
        val margins = scanAreaMarginCalculator.calculateMargins(
            height,
            width,
            context.isDeviceAtLeastLarge(),
            isTallAspectRatio(),
        )
        val view = dataCaptureViewRef.get()
        if (view != null) {
            view.scanAreaMargins = margins
        } else {
            // The margins are applied once the data capture view is set.
            pendingScanAreaMargins = margins
        }
    }

    internal fun onPauseButtonClicked() {
        feedback.emitVibration()
        labelCapture.validationFlowHandler.pauseScan()
    }

    /**
     * The resume policy sees the state from before pauseScan, so resolveResumeAction can later
     * decide from what was happening at pause time. The camera is then stopped and paused.
     */
    internal fun onPauseInternal() {
        resumePolicy.handleStateChange(validationFlowState)
        labelCapture.validationFlowHandler.pauseScan()
        cameraHandler.stopCamera()
        cameraHandler.pauseCamera()
    }

    /**
     * Unlike most callbacks, this runs on the calling thread without posting. A null frameData
     * reaches the listener as null.
     */
    internal fun onResultUpdate(
        update: NativeLabelResultUpdate,
        fields: ArrayList<NativeValidationFlowField>,
        frameData: NativeFrameData?,
    ) {
        listener?.onValidationFlowResultUpdate(
            LabelNativeTypeFactory.convert(update),
            fields.map { field -> LabelNativeTypeFactory.convert(field.labelField) },
            frameData?.let { CoreNativeTypeFactory.convert(it) },
        )
    }

    /**
     * The camera starts before any scan action. The action is chosen from validationFlowState,
     * which may still be PAUSED after onPauseInternal paused the scan.
     */
    internal fun onResumeInternal() {
        cameraHandler.startCamera()
        // START_SCANNING starts a new complete scan, RESUME_SCANNING resumes the paused scan, NONE keeps the flow as it is.
        when (resumePolicy.resolveResumeAction(validationFlowState)) {
            ResumeAction.START_SCANNING -> {
                labelCapture.validationFlowHandler.startCompleteLabelScan("")
                rebuildLabelFields(emptyList())
            }
            ResumeAction.RESUME_SCANNING -> {
                labelCapture.validationFlowHandler.resumeScan()
                rebuildLabelFields(emptyList())
            }
            ResumeAction.NONE -> {}
        }
    }

    /**
     * The vibration and resume happen only when no field is focused; a focused field only hides
     * the keyboard.
     */
    internal fun onSemitransparentContainerClicked() {
        // A tap outside the panel first drops the field focus, otherwise it resumes scanning.
        if (rootView.state.panelData.focusedFieldId != null) {
            rootView.hideKeyboardAndNotify()
            return
        }
        feedback.emitVibration()
        labelCapture.validationFlowHandler.resumeScan()
    }

    /**
     * The camera follows scanning immediately on the calling thread, while the stored state
     * changes later on the main thread through the setter action.
     */
    internal fun onStateChanged(state: NativeValidationFlowState) {
        if (!state.isScanning) {
            cameraHandler.pauseCamera()
        } else {
            cameraHandler.resumeCamera()
        }
        runOnMainThread(ValidationFlowStateSetter(this, state))
    }

    /**
     * Empties the field in the handler, then starts a partial scan that targets only that field.
     */
    internal fun onTargetModeClicked(fieldId: FieldId) {
        feedback.emitVibration()
        val target = fieldId.toNativeFieldTarget()
        labelCapture.validationFlowHandler.updateFieldValue(target, "")
        labelCapture.validationFlowHandler.startPartialLabelScan(arrayListOf(target))
    }

    /**
     * Blank input always passes. Example: "  " returns true even if the update is rejected, while
     * "abc" passes only if updateFieldValue accepted it.
     */
    internal fun onValidateAndClearFocus(fieldId: FieldId, value: String): Boolean {
        val isUpdated = labelCapture.validationFlowHandler.updateFieldValue(fieldId.toNativeFieldTarget(), value)
        return value.isBlank() || isUpdated
    }

    /**
     * Always the negation of onValidateAndClearFocus for the same input: dismissal is blocked only
     * for non-blank text the handler rejected.
     */
    internal fun shouldBlockKeyboardDismiss(fieldId: FieldId, value: String): Boolean {
        val isUpdated = labelCapture.validationFlowHandler.updateFieldValue(fieldId.toNativeFieldTarget(), value)
        return !value.isBlank() && !isUpdated
    }

    internal fun rebuildLabelFields(infoButtonVisibleFieldIds: List<FieldId>) {
        rootView.setContent(ValidationIdsUpdater(this, infoButtonVisibleFieldIds))
    }

    /**
     * Ignoring an unchanged state avoids clearing validation results and rebuilding fields on
     * repeated callbacks. updateFlowControls then runs with the new state.
     */
    internal fun setState(state: NativeValidationFlowState) {
        if (validationFlowState == state) return
        validationFlowState = state
        // Scanning applies ClearValidationResults before OverlayFieldsRebuildUpdater. Any
        // non-scanning state uses the idle field layout.
        if (state.isScanning) {
            rootView.setContent(ClearValidationResults)
            rootView.setContent(OverlayFieldsRebuildUpdater(this))
        } else {
            rootView.setContent(ValidationClearUpdater(this))
        }
        updateFlowControls()
    }

    /**
     * Matches the panel fields to native fields by name and instance index. A panel field with no
     * native match gets its adaptive animation turned off.
     */
    internal fun updateValidationFlowPanelFieldsCloudScanningState(
        fields: List<LabelCaptureValidationFlowFieldData>,
    ): List<LabelCaptureValidationFlowFieldData> {
        val validationFlowFields = labelCapture.validationFlowHandler.validationFlowFields().associateBy { field ->
            FieldId(field.labelField.name, field.labelField.instanceIndex)
        }
        return fields.map { fieldData ->
            val validationFlowField = validationFlowFields[fieldData.id]
            fieldData.copy(shouldShowAdaptiveScanningAnimation = validationFlowField?.isProcessingInCloud ?: false)
        }
    }

    /**
     * Builds one panel entry per native validation-flow field, in the handler's order. Every flag
     * depends on the current scanning state, the active field and the given info-button id set.
     */
    internal fun buildValidationFlowPanelFields(
        infoButtonVisibleFieldIds: Set<FieldId>,
        activeFieldId: FieldId? = rootView.state.panelData.focusedFieldId,
    ): List<LabelCaptureValidationFlowFieldData> {
        val validationErrorRequiredLabel = settings.validationErrorText
        val isScanning = validationFlowState.isScanning
        val fields = labelCapture.validationFlowHandler.validationFlowFields()
        return fields.map { validationFlowField ->
            val labelField = validationFlowField.labelField
            val originalFieldTitle = labelField.name
            val instanceIdx = labelField.instanceIndex
            val fieldId = FieldId(originalFieldTitle, instanceIdx)
            // Only multi-instance fields get a formatted title, with the zero-based index shown
            // one-based. Example: instanceIndex 0 displays as 1.
            val displayTitle = instanceIdx?.let { index ->
                context.getString(
                    R.string.sc_validation_flow_multi_instance_field_title,
                    originalFieldTitle,
                    index + 1,
                )
            } ?: originalFieldTitle
            val isFocused = activeFieldId == fieldId
            val isRequired = labelField.isRequired
            val originalData = when (labelField.type) {
                // A barcode field shows the converted barcode data. When there is no barcode or
                // the conversion gives null, it falls back to the field's text.
                LabelFieldType.BARCODE -> labelField.barcode?.let { nativeBarcode ->
                    BarcodeNativeTypeFactory.convert(nativeBarcode)?.data
                } ?: labelField.text
                LabelFieldType.TEXT, LabelFieldType.OBJECT, LabelFieldType.UNKNOWN -> labelField.text
            }
            val isMissingData = originalData.isNullOrEmpty()
            // The target icon appears on empty fields while not scanning, and always on the
            // focused field.
            val showFocusState = (!isScanning && isMissingData) || isFocused
            // The error text is shown only for the focused field when it has data and the handler
            // marks it invalid. Empty fields never get it.
            val error = validationErrorRequiredLabel.takeIf { isFocused && !isMissingData && !validationFlowField.isValid }
            // The highlight needs both a CAPTURED state and membership in the info-button set.
            // Otherwise the background stays null.
            val highlightColor = if (labelField.state == LabelFieldState.CAPTURED && fieldId in infoButtonVisibleFieldIds) {
                context.getColor(R.color.sc_validation_flow_highlighted_field_color)
            } else {
                null
            }
            val isProcessingInCloud = validationFlowField.isProcessingInCloud
            // While a field is active, every other field becomes unfocusable. With no active
            // field, all fields stay focusable.
            val isEnabled = activeFieldId == null || isFocused

            LabelCaptureValidationFlowFieldData(
                id = fieldId,
                title = displayTitle,
                text = originalData,
                errorText = error,
                shouldShowScanningAnimation = isScanning,
                shouldShowAdaptiveScanningAnimation = isProcessingInCloud,
                isFocusable = isEnabled,
                isFocused = isFocused,
                isRequired = isRequired,
                showTargetIcon = showFocusState,
                backgroundColor = highlightColor,
                contentDescription = displayTitle,
            )
        }
    }

    /**
     * Both native accessors go through the proxy adapter built from the overlay passed to the
     * constructor.
     */
    @NativeImpl
    override fun _impl(): NativeValidationFlowOverlay = overlayProxy._impl()

    @NativeImpl
    override fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay = overlayProxy._dataCaptureOverlayImpl()
}
