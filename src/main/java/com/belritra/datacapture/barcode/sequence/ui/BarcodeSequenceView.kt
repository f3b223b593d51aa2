/*
 * Builds a FrameLayout that holds a DataCaptureView inside a DataCaptureViewHolder, adds overlays
 * for the scan-area restriction, tray indicators and augmentations, and connects a BarcodeSequence
 * mode to them. Most text and visibility properties write each value twice: once to the
 * presenter's Android widgets, and once to the native view object that the getters read back. An
 * internal sequence listener receives state, session and shelf-module callbacks and posts UI work
 * to the main thread. It also feeds tracked trays and barcodes to an augmentation manager, which
 * was built with request objects that wrap this view. The host must call onResume to attach the
 * listener and mode, onPause to detach them, and onDestroy on teardown.
 */
package com.belritra.datacapture.barcode.sequence.ui

import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.AnnotationRequestLambda
import com.belritra.datacapture.barcode.internal.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.AugmentationManagerFactory
import com.belritra.datacapture.barcode.internal.BarcodeSequencePresenter
import com.belritra.datacapture.barcode.internal.CircleHighlightContent
import com.belritra.datacapture.barcode.internal.CustomHighlightTask
import com.belritra.datacapture.barcode.internal.DefaultAugmentationManager
import com.belritra.datacapture.barcode.internal.HighlightRequestLambda
import com.belritra.datacapture.barcode.internal.ImuSettingsStore
import com.belritra.datacapture.barcode.internal.PopoverAnnotationListener
import com.belritra.datacapture.barcode.internal.ScanAreaRestrictionContainer
import com.belritra.datacapture.barcode.internal.SequenceHighlightFactory
import com.belritra.datacapture.barcode.internal.SequenceStateUpdater
import com.belritra.datacapture.barcode.internal.SessionUpdateTask
import com.belritra.datacapture.barcode.internal.ShelfModuleUpdateTask
import com.belritra.datacapture.barcode.internal.TorchControlManager
import com.belritra.datacapture.barcode.internal.TrackedBarcodeItem
import com.belritra.datacapture.barcode.internal.TrackedItemUpdateLambda
import com.belritra.datacapture.barcode.internal.TrackedTrayItem
import com.belritra.datacapture.barcode.internal.TrayIndicatorHighlight
import com.belritra.datacapture.barcode.internal.TrayIndicatorOverlay
import com.belritra.datacapture.barcode.internal.TrayIndicatorUpdateTask
import com.belritra.datacapture.barcode.internal.TrayRequestLambda
import com.belritra.datacapture.barcode.internal.sdk.ui.InternalPropertyManager
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.SizingMode
import com.belritra.datacapture.barcode.internal.module.sequence.BarcodeSequenceFeedbackEmitter
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedBarcode
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceView
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewSettings
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.BarcodeSequenceHighlightValues
import com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations.SequencedTrackedItem
import com.belritra.datacapture.barcode.internal.module.sequence.ui.components.BarcodeSequenceScanAreaRestrictionScrimView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.PopoverAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationButton
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CustomHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.ui.highlight.BarcodeSequenceHighlight
import com.belritra.datacapture.barcode.sequence.ui.highlight.BarcodeSequenceHighlightProvider
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.extensions.of
import com.belritra.datacapture.core.internal.sdk.extensions.removeFromSuperview
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread
import com.belritra.datacapture.core.internal.sdk.extensions.toInt
import com.belritra.datacapture.core.internal.sdk.extensions.toNativeColor
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.LogoStyle
import com.belritra.datacapture.core.ui.icon.BelritraIconBuilder
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction
import kotlin.concurrent.read

/**
 * View for [BarcodeSequence] that combines [DataCaptureView] and [BarcodeSequence] modes.
 */
class BarcodeSequenceView @JvmOverloads constructor(
    parentView: ViewGroup,
    barcodeSequence: BarcodeSequence,
    private val dataCaptureContext: DataCaptureContext,
    cameraSettings: CameraSettings? = null
) : FrameLayout(parentView.context) {

    /**
     * Created once in init and passed as the same instance to the presenter and the tray indicator
     * overlay. requestHighlight also reads it to style default highlights.
     */
    internal val nativeSettings: NativeBarcodeSequenceViewSettings
    internal val barcodeSequence: BarcodeSequence

    /**
     * The getter reads only the settings. The setter also forwards the value to the sequence's
     * feedback emitter when one is attached, so an emitter that is already running picks up the
     * change.
     */
    var hapticEnabled: Boolean
        get() = nativeSettings.hapticEnabled
        set(value) {
            nativeSettings.hapticEnabled = value
            barcodeSequence.feedbackEmitter?.setHapticEnabled(value)
        }

    /**
     * Same pattern as hapticEnabled: the settings hold the value for the getter, and the feedback
     * emitter, if present, is updated at once.
     */
    var soundEnabled: Boolean
        get() = nativeSettings.soundEnabled
        set(value) {
            nativeSettings.soundEnabled = value
            barcodeSequence.feedbackEmitter?.setSoundEnabled(value)
        }

    /**
     * Get the text of the initial guidance dialog description.
     * @return The text of the initial guidance dialog description.
     */
    var initialGuidanceDescriptionText: String
        get() = nativeView.initialGuidanceDescriptionText
        set(value) {
            // The guidance view gets both its stored string and its TextView text, so a dialog
            // that is already visible shows the new text right away. The getter reads from
            // nativeView, which is why the native value is written below as well.
            presenter.guidanceView.apply {
                instructionText = value
                instructionTextView.text = value
            }
            nativeView.initialGuidanceDescriptionText = value
        }

    /**
     * Get the text of the initial guidance dialog title.
     * @return The text of the initial guidance dialog title.
     */
    var initialGuidanceTitleText: String
        get() = nativeView.initialGuidanceTitleText
        set(value) {
            // Stored string and visible TextView are both updated, mirroring
            // initialGuidanceDescriptionText.
            presenter.guidanceView.apply {
                titleText = value
                titleTextView.text = value
            }
            nativeView.initialGuidanceTitleText = value
        }

    /**
     * Get the text of the initial guidance dialog button.
     * @return The text of the initial guidance dialog button.
     */
    var initialGuidanceButtonText: String
        get() = nativeView.initialGuidanceButtonText
        set(value) {
            // The dismiss button's visible label and the presenter's stored text are set together.
            presenter.guidanceView.apply {
                buttonText = value
                dismissButtonView.text = value
            }
            nativeView.initialGuidanceButtonText = value
        }

    /**
     * Get the text of the rotate device to capture label.
     * @return The text of the rotate device to capture label.
     */
    var rotateDeviceToCaptureText: String
        get() = nativeView.rotateDeviceToCaptureText
        set(value) {
            // The native view starts with an orientation-dependent default (see nativeView), and
            // this replaces it on both the presenter and the native side.
            presenter.rotateDeviceText = value
            nativeView.rotateDeviceToCaptureText = value
        }

    /**
     * Get the text of the point shelf to capture label.
     * @return The text of the point shelf to capture label.
     */
    var pointShelfToCaptureText: String
        get() = presenter.pointShelfText
        set(value) {
            presenter.pointShelfText = value
            nativeView.setPointShelfToCaptureText(value)
        }

    /**
     * Get the text of the view list button.
     * @return The text of the view list button.
     */
    var viewListButtonText: String
        get() = nativeView.viewListButtonLabel
        set(value) {
            // The button's label and the button layout's stored text are both set. The getter
            // reads the native label written below.
            presenter.buttonLayout.apply {
                viewListButton.setText(value)
                viewListButtonText = value
            }
            nativeView.viewListButtonLabel = value
        }

    /**
     * Get the text of the next button.
     * @return The text of the next button.
     */
    var nextButtonText: String
        get() = nativeView.nextShelfButtonLabel
        set(value) {
            presenter.buttonLayout.apply {
                nextButton.setText(value)
                nextButtonText = value
            }
            nativeView.nextShelfButtonLabel = value
        }

    /**
     * Get the text of the redo button.
     * @return The text of the redo button.
     */
    var redoButtonText: String
        get() = nativeView.redoShelfButtonLabel
        set(value) {
            presenter.buttonLayout.apply {
                redoButton.setText(value)
                redoButtonText = value
            }
            nativeView.redoShelfButtonLabel = value
        }

    /**
     * Get the title text of the redo shelf dialog.
     * @return The title text of the redo shelf dialog.
     */
    var redoShelfDialogTitleText: String
        get() = nativeView.redoShelfDialogTitleText
        set(value) {
            presenter.redoDialogTitle = value
            nativeView.redoShelfDialogTitleText = value
        }

    /**
     * Get the description text of the redo shelf dialog.
     * @return The description text of the redo shelf dialog.
     */
    var redoShelfDialogDescriptionText: String
        get() = nativeView.redoShelfDialogDescriptionText
        set(value) {
            presenter.redoDialogMessage = value
            nativeView.redoShelfDialogDescriptionText = value
        }

    /**
     * Get the cancel button text of the redo shelf dialog.
     * @return The cancel button text of the redo shelf dialog.
     */
    var redoShelfDialogCancelButtonText: String
        get() = nativeView.redoShelfDialogCancelButtonText
        set(value) {
            presenter.cancelButtonText = value
            nativeView.redoShelfDialogCancelButtonText = value
        }

    /**
     * Get the redo button text of the redo shelf dialog.
     * @return The redo button text of the redo shelf dialog.
     */
    var redoShelfDialogAcceptButtonText: String
        get() = nativeView.redoShelfDialogAcceptButtonText
        set(value) {
            presenter.redoButtonText = value
            nativeView.redoShelfDialogAcceptButtonText = value
        }

    /**
     * Get the text of the remove barcode button.
     * @return The text of the remove barcode button.
     */
    var removeBarcodeButtonText: String
        get() = nativeView.removeBarcodeButtonText
        set(value) {
            // Stored only on the native view. requestAnnotation reads it when it builds a popover,
            // so only popovers built after this change show the new text.
            nativeView.removeBarcodeButtonText = value
        }

    /**
     * Get the text of the add barcode button.
     * @return The text of the add barcode button.
     */
    var addBarcodeButtonText: String
        get() = nativeView.addBarcodeButtonText
        set(value) {
            nativeView.addBarcodeButtonText = value
        }

    /**
     * Get the shutter button visibility.
     * @return Whether the shutter button is visible.
     */
    var shouldShowShutterButton: Boolean
        get() = nativeView.shouldShowShutterButton
        set(value) {
            // The widget and container layout are touched only when the presenter's flag actually
            // changes. The native flag is always written, so the getter reflects the last value
            // set even when it was unchanged.
            presenter.apply {
                if (shouldShowShutterButton != value) {
                    shouldShowShutterButton = value
                    buttonLayout.setShutterButtonVisible(value)
                    updateContainerVisibility()
                }
            }
            nativeView.shouldShowShutterButton = value
        }

    /**
     * Get the button to view list visibility.
     * @return Whether the button to view list is visible.
     */
    var shouldShowViewListButton: Boolean
        get() = nativeView.shouldShowViewListButton
        set(value) {
            presenter.apply {
                if (shouldShowViewListButton != value) {
                    shouldShowViewListButton = value
                    // Only a false value changes the button's visibility here; a true value just
                    // records the flag before the container visibility is recomputed.
                    if (!value) {
                        buttonLayout.viewListButton.visibility =
                            GONE
                    }
                    updateContainerVisibility()
                }
            }
            nativeView.shouldShowViewListButton = value
        }

    /**
     * Get the next button visibility.
     * @return Whether the next button is visible.
     */
    var shouldShowNextButton: Boolean
        get() = nativeView.shouldShowNextButton
        set(value) {
            presenter.apply {
                if (shouldShowNextButton != value) {
                    shouldShowNextButton = value
                    // As with the view-list button, only hiding changes the widget directly.
                    if (!value) {
                        buttonLayout.nextButton.visibility =
                            GONE
                    }
                    updateContainerVisibility()
                }
            }
            nativeView.shouldShowNextButton = value
        }

    /**
     * Get the redo button visibility.
     * @return Whether the redo button is visible.
     */
    var shouldShowRedoButton: Boolean
        get() = nativeView.shouldShowRedoButton
        set(value) {
            presenter.apply {
                if (shouldShowRedoButton != value) {
                    shouldShowRedoButton = value
                    // As with the other buttons, only hiding changes the widget directly.
                    if (!value) {
                        buttonLayout.redoButton.visibility =
                            GONE
                    }
                    updateContainerVisibility()
                }
            }
            nativeView.shouldShowRedoButton = value
        }

    /**
     * Get the visibility of the tray indicator's text.
     * @return Whether the labels showing the indexes of the trays should be shown.
     */
    var shouldShowTrayIndicatorText: Boolean
        get() = nativeView.shouldShowTrayIndicatorText
        set(value) {
            // requestHighlight returns no highlight for tray items while this flag is false. The
            // store is refreshed only on an actual change, so tray highlights can appear or
            // disappear under the new flag.
            if (nativeView.shouldShowTrayIndicatorText != value) {
                nativeView.shouldShowTrayIndicatorText = value
                augmentationManager.augmentationStore.refreshAll()
            }
        }

    /** Get whether the initial guidance should be shown when starting to scan.
     * @return Whether the initial guidance is shown.
     */
    var shouldShowInitialGuidance: Boolean
        get() = nativeView.shouldShowInitialGuidance
        set(value) {
            // Turning guidance off dismisses the guidance view only if it is currently visible.
            // Turning it on just records the flag and does not show the dialog here.
            presenter.apply {
                settings.shouldShowInitialGuidance = value
                if (!value &&
                    guidanceView.visibility == View.VISIBLE
                ) {
                    guidanceView.dismiss()
                }
            }
            nativeView.shouldShowInitialGuidance = value
        }

    /**
     * Get the position of the torch control.
     * @return The anchor of the torch control.
     */
    var torchControlPosition: Anchor
        get() = torchControlManager.impl.torchControlPosition
        set(anchor) {
            // The anchor is stored on the torch control implementation, and then
            // updateTorchControl applies it.
            torchControlManager.impl.torchControlPosition = anchor
            torchControlManager.updateTorchControl()
        }

    /**
     * Get the visibility of the torch control.
     * @return Whether the torch control is visible.
     */
    var shouldShowTorchControl: Boolean
        get() = torchControlManager.impl.shouldShowTorchControl
        set(value) {
            // The visibility flag is stored and then applied through updateTorchControl, like the
            // anchor.
            torchControlManager.impl.shouldShowTorchControl = value
            torchControlManager.updateTorchControl()
        }

    /**
     * Get the text to be shown by the tray indicator.
     * @return Text to be shown for the tray indicator.
     */
    var trayIndicatorText: String
        get() = nativeSettings.trayIndicatorText
        set(value) {
            // Written only to the shared native settings. Existing augmentations are not refreshed
            // here, unlike shouldShowTrayIndicatorText.
            nativeSettings.trayIndicatorText = value
        }

    /**
     * Get the tray indicator color.
     * @return Tray indicator color.
     */
    var trayIndicatorLineColor: Int
        get() = nativeSettings.trayIndicatorLineColor.toInt()
        set(value) {
            // The Android ARGB int is converted to the native color type, and the getter converts
            // it back with toInt.
            nativeSettings.trayIndicatorLineColor = value.toNativeColor()
        }

    /**
     * Get the tray indicator line size.
     * @return Tray indicator line size.
     */
    var trayIndicatorLineSize: Float
        get() = nativeSettings.trayIndicatorLineSize
        set(value) {
            nativeSettings.trayIndicatorLineSize = value
        }

    /**
     * Get the text color of the highlight.
     * @return Highlight text color.
     */
    var highlightTextColor: Int
        get() = nativeSettings.highlightTextColor.toInt()
        set(value) {
            nativeSettings.highlightTextColor = value.toNativeColor()
        }

    /**
     * Get the [Brush] of the highlight.
     * @return The [Brush] of the highlight.
     */
    var highlightBrush: Brush
        get() = Brush.of(nativeSettings.getHighlightBrush())
        set(value) {
            // The public Brush is converted to its native form. The getter wraps the native brush
            // in a new Brush on every read.
            nativeSettings.highlightBrush = CoreNativeTypeFactory.convert(value)
        }

    /**
     * Assigning the same instance again is ignored by the identity check. Any real change
     * refreshes the store so barcode highlights are requested again. A null provider makes
     * requestHighlight fall back to the default circle highlights.
     */
    var highlightProvider: BarcodeSequenceHighlightProvider? = null
        set(value) {
            if (field === value) return
            field = value
            augmentationManager.augmentationStore.refreshAll()
        }

    /**
     * Listener notified of UI events of this view.
     */
    var uiListener: BarcodeSequenceViewUIListener? = null

    /**
     * Exposes the view group that the scan-area container was added into, for tests.
     */
    internal val overlayContainerForTest
        get() = scanAreaRestrictionContainer.parent as ViewGroup

    /**
     * True only when both the scrim and its container are visible, which
     * scanAreaRestrictionSettings sets together.
     */
    internal val scanAreaRestrictionIsVisibleForTest
        get() = scanAreaRestrictionScrim.visibility == VISIBLE &&
            scanAreaRestrictionContainer.visibility == VISIBLE

    val _internalPropertyManager: InternalPropertyManager =
        BarcodeSequenceViewInternalPropertyManager(this)

    internal val logoOffsetForTest: PointWithUnit
        get() = dataCaptureView.logoOffset

    internal val scanAreaMarginsForTest: MarginsWithUnit
        get() = dataCaptureView.scanAreaMargins

    /**
     * Created before init runs, because property initializers run in declaration order. The
     * rotate-device text defaults to a value chosen from the sequence's shelfSequencingOrientation
     * setting.
     */
    private val nativeView: NativeBarcodeSequenceView = NativeBarcodeSequenceView.create().also {
        it.rotateDeviceToCaptureText = BarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText(
            barcodeSequence._impl().settings.shelfSequencingOrientation
        )
    }

    private val imuStore: ImuSettingsStore
    private val sequenceListener: BarcodeSequenceListenerInternal
    private val torchControlManager: TorchControlManager
    internal val presenter: BarcodeSequencePresenter
    internal val dataCaptureView: DataCaptureView
    private val trayIndicatorOverlay: TrayIndicatorOverlay
    /**
     * Starts empty in init. pushStateToCustomHighlights walks this list to find highlights that
     * need the current state.
     */
    internal var trackedIdentifiers: List<String>

    /**
     * The scrim's idle listener re-runs updateScanAreaLayout, so margins and the logo offset
     * follow the scrim's geometry once it settles.
     */
    internal val scanAreaRestrictionScrim = BarcodeSequenceScanAreaRestrictionScrimView(context).apply {
        setIdleListener {
            updateScanAreaLayout()
        }
    }

    private val scanAreaRestrictionContainer = ScanAreaRestrictionContainer(context, scanAreaRestrictionScrim)
    /**
     * The last margins and logo offset applied to dataCaptureView. They start null so the first
     * updateScanAreaLayout call always applies its values; after that it writes only when
     * something differs.
     */
    private var currentScanAreaMargins: MarginsWithUnit? = null
    private var currentLogoOffset: PointWithUnit? = null

    val sequencedShelfModule: SequencedShelfModule
        get() = presenter.shelfModule

    /**
     * The logo offset depends on the anchor when a restriction is active, so the layout is
     * recomputed after each change.
     */
    var logoAnchor: Anchor
        get() = dataCaptureView.logoAnchor
        set(value) {
            dataCaptureView.logoAnchor = value
            updateScanAreaLayout()
        }

    var logoStyle: LogoStyle
        get() = dataCaptureView.logoStyle
        set(value) {
            dataCaptureView.logoStyle = value
        }

    /**
     * A non-null value shows the scrim and container and passes the settings to both the scrim and
     * the native view. Null hides both views, and updateScanAreaLayout then resets to zero margins
     * and a zero logo offset; the native view is not given a null value.
     */
    var scanAreaRestrictionSettings: BarcodeSequenceScanAreaRestrictionSettings? = null
        set(value) {
            field = value

            val visibility = if (value != null) VISIBLE else GONE
            scanAreaRestrictionScrim.visibility = visibility
            scanAreaRestrictionContainer.visibility = visibility

            value?.let {
                scanAreaRestrictionScrim.setSettings(it)
                nativeView.setScanAreaRestrictionSettings(it._impl())
            }
            updateScanAreaLayout()
        }

    /**
     * Volatile because it is read by startSequencing, pauseSequencing and state, possibly from a
     * thread other than the one that wrote it. It stays null until the first native state arrives,
     * and state reports INITIALIZED until then.
     */
    @Volatile
    internal var nativeState: NativeBarcodeSequenceState? = null

    /**
     * Volatile because onSessionUpdated reads it on the callback thread to build the tray
     * indicator task, and requestHighlight reads it to style highlights.
     */
    @Volatile
    internal var trackingActive: Boolean = false
    private val dataCaptureViewHolder: DataCaptureViewHolder
    internal val augmentationManager: DefaultAugmentationManager

    /**
     * Assigns every val before building the view tree. The overlays, presenter and torch control
     * are wired last, after the listener, the feedback emitter and the frame source exist.
     */
    init {
        val settings = NativeBarcodeSequenceViewSettings.create()

        // Uses the caller's camera settings when given; otherwise it uses the sequence's
        // recommended settings.
        val defaultCamera = Camera.getDefaultCamera(
            cameraSettings
                ?: BarcodeSequence.createRecommendedCameraSettings()
        )

        this.nativeSettings = settings
        this.barcodeSequence = barcodeSequence
        // The data capture view is created for the same context that is later used for the frame
        // source and mode.
        this.dataCaptureView = DataCaptureView.newInstance(context, dataCaptureContext)
        this.presenter = BarcodeSequencePresenter(context, settings, barcodeSequence)
        this.dataCaptureViewHolder = DataCaptureViewHolder(context)
        this.trackedIdentifiers = emptyList()
        this.trayIndicatorOverlay = TrayIndicatorOverlay(context, nativeSettings, barcodeSequence)
        this.imuStore = ImuSettingsStore(dataCaptureContext)
        // Each request object holds this view; together they supply the augmentation manager with
        // highlights, annotations, tray requests and tracked-item updates.
        this.augmentationManager = AugmentationManagerFactory.create(
            context,
            highlightProvider = HighlightRequestLambda(this),
            annotationRequest = AnnotationRequestLambda(this),
            trayRequest = TrayRequestLambda(this),
            onTrackedItemUpdated = TrackedItemUpdateLambda(this)
        )
        // Receives the sequence callbacks. UI updates are posted to the main thread, while the
        // augmentation update in onSessionUpdated runs on the calling thread.
        this.sequenceListener = object : BarcodeSequenceListenerInternal {
            override fun onBarcodeSequenceStateChanged(
                barcodeSequence: BarcodeSequence,
                state: NativeBarcodeSequenceState
            ) = runOnMainThread(SequenceStateUpdater(this@BarcodeSequenceView, state, barcodeSequence))

            @ProxyFunction
            override fun onObservationStarted(barcodeSequence: BarcodeSequence) {
            }

            @ProxyFunction
            override fun onObservationStopped(barcodeSequence: BarcodeSequence) {
            }

            override fun onSessionUpdated(
                barcodeSequence: BarcodeSequence,
                session: BarcodeSequenceSession,
                frameData: FrameData
            ) {
                // The session task is posted to the main thread; the augmentation update below
                // does not wait for it.
                runOnMainThread(SessionUpdateTask(this@BarcodeSequenceView, session))
                // Builds one flat list: one TrackedTrayItem per point of each tray, carrying the
                // point's index, followed by one TrackedBarcodeItem per sequenced barcode. For
                // example, trays with 3 and 4 points plus 5 barcodes give 7 + 5 = 12 items.
                augmentationManager.update(
                    session.trackedTrays
                        .flatMap { tray ->
                            tray.points.mapIndexed { i, point -> TrackedTrayItem(tray, i, point) }
                        } + session.sequencedTrackedBarcodes.values.map { barcode ->
                            TrackedBarcodeItem(barcode)
                        }
                )
                // trackingActive is read once here and captured in the task, so the overlay uses
                // the value that was current when this session arrived.
                trayIndicatorOverlay.runOnMainThread(
                    TrayIndicatorUpdateTask(
                        trayIndicatorOverlay,
                        trackingActive,
                        session.trackedTrays
                    )
                )
            }

            override fun onShelfSequencedModuleUpdated(shelfModule: SequencedShelfModule) {
                // Shelf module changes are applied on the main thread through
                // ShelfModuleUpdateTask.
                runOnMainThread(ShelfModuleUpdateTask(this@BarcodeSequenceView, shelfModule))
            }
        }
        // The torch control manager works on both the native view and the data capture view.
        this.torchControlManager = TorchControlManager(nativeView, dataCaptureView)

        dataCaptureViewHolder.setSizingMode(
            SizingMode.FixedPanelSize()
        )

        // The camera becomes the context's frame source here, at construction, not in onResume.
        setBackgroundColor(Color.BLACK)
        dataCaptureContext.setFrameSource(defaultCamera)
        // Copies the settings' default into the native view so the shouldShowInitialGuidance
        // getter starts consistent with the presenter.
        nativeView.shouldShowInitialGuidance = settings.shouldShowInitialGuidance
        // Replaces any emitter already on the sequence with one seeded from the settings' sound
        // and haptic flags.
        barcodeSequence.feedbackEmitter =
            BarcodeSequenceFeedbackEmitter(
                barcodeSequence,
                settings.soundEnabled,
                settings.hapticEnabled
            )
        (dataCaptureView.parent as? ViewGroup)?.removeView(dataCaptureView)
        // This view adds itself to parentView, filling it, so the caller does not attach it.
        parentView.addView(this, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // dataCaptureView was removed from any earlier parent just above, because
        // ViewGroup.addView throws if the child still has a parent.
        dataCaptureViewHolder.addView(
            dataCaptureView,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(
            dataCaptureViewHolder,
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The view listener is set before attachTo, so it is in place as soon as the presenter is
        // attached.
        presenter.also {
            it.viewListener = BarcodeSequenceViewListener(this)
            it.attachTo(this, dataCaptureViewHolder)
        }
        dataCaptureView.also {
            // The overlays are added in this order: scrim, tray indicator, augmentations, then the
            // restriction container.
            it.addOverlay(scanAreaRestrictionScrim)
            it.addOverlay(trayIndicatorOverlay)
            it.addOverlay(augmentationManager.overlay)
            it.addOverlay(scanAreaRestrictionContainer)

            // The scrim and container stay hidden until scanAreaRestrictionSettings is given a
            // non-null value.
            scanAreaRestrictionScrim.visibility = GONE
            scanAreaRestrictionContainer.visibility = GONE

            // Passing null removes the zoom gesture from the data capture view.
            it.setZoomGesture(null)
        }
        // The current torch configuration is applied before the manager is initialized and
        // started.
        torchControlManager.also {
            it.updateTorchControl()
            it.initialize()
            it.start()
        }
    }

    /**
     * Drops every pending message on the presenter's handler (a null token matches all), detaches
     * the guidance view, stops the mode and releases the augmentation manager. It does not remove
     * the listener or the mode; onPause does that.
     */
    fun onDestroy() {
        with(presenter) {
            mainHandler.removeCallbacksAndMessages(null)
            guidanceView.listener = null
            guidanceView.removeFromSuperview()
        }
        barcodeSequence.barcodeSequenceInternal.stop()
        augmentationManager.release()
    }

    /**
     * Stops the mode and forces IMU use off while detaching. At the end it restores the IMU flag
     * that onResume saved; if nothing was saved, IMU use stays off.
     */
    fun onPause() {
        barcodeSequence.barcodeSequenceInternal.stop()
        dataCaptureContext._setShouldUseImuData(false)
        barcodeSequence.feedbackEmitter?.stop(false)
        barcodeSequence.removeInternalListener(sequenceListener)
        dataCaptureContext.removeCurrentMode()
        augmentationManager.stop()
        (imuStore.savedValues["isImuEnabled"] as? Boolean)?.let {
            imuStore.dataCaptureContext._setShouldUseImuData(it)
        }
    }

    /**
     * Saves the current IMU flag before forcing it on, so onPause can restore it. The listener is
     * added before the mode is set, and the sequence is reset last so each resume starts from a
     * fresh sequence.
     */
    fun onResume() {
        imuStore.savedValues["isImuEnabled"] = imuStore.dataCaptureContext._impl().isImuEnabled
        dataCaptureContext._setShouldUseImuData(true)
        barcodeSequence.feedbackEmitter?.start()
        barcodeSequence.addInternalListener(sequenceListener)
        dataCaptureContext.setMode(barcodeSequence.barcodeSequenceInternal)
        augmentationManager.start()
        barcodeSequence.barcodeSequenceInternal.reset()
    }

    /**
     * On each configuration change, such as rotation, the presenter rebinds its listeners and
     * updates the rotation prompt.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        presenter.apply {
            bindListeners()
            updateRotationPrompt()
        }
    }

    /**
     * nativeState is only as fresh as the last state callback, so a start request can still pass
     * this guard just before that callback arrives.
     */
    fun startSequencing() {
        if (nativeState == NativeBarcodeSequenceState.SEQUENCING) return
        barcodeSequence.barcodeSequenceInternal.startSequencing()
    }

    /**
     * Pausing is requested only while the last known state is SEQUENCING.
     */
    fun pauseSequencing() {
        if (nativeState != NativeBarcodeSequenceState.SEQUENCING) return
        barcodeSequence.barcodeSequenceInternal.pauseSequencing()
    }

    /**
     * Resets only when the mode is attached to this view's context, compared with equals;
     * otherwise the call does nothing.
     */
    fun reset() {
        if (barcodeSequence.barcodeSequenceInternal.dataCaptureContext != dataCaptureContext) return
        barcodeSequence.barcodeSequenceInternal.reset()
    }

    /**
     * Only barcode taps trigger feedback; taps on tray items are ignored.
     */
    internal fun onHighlightTap(item: SequencedTrackedItem) {
        if (item is TrackedBarcodeItem) {
            barcodeSequence.feedbackEmitter?.onHighlightTapped()
        }
    }

    /**
     * Reads state once, then for each tracked identifier whose highlight is a CustomHighlight,
     * replaces its values with a copy that carries that state. Other highlight types are left
     * untouched. The cast assumes custom highlights here hold BarcodeSequenceHighlightValues.
     */
    internal fun pushStateToCustomHighlights() {
        val currentState = state
        for (identifier in trackedIdentifiers) {
            val highlight = augmentationManager.highlightFor(identifier)
            if (highlight is CustomHighlight<*>) {
                @Suppress("UNCHECKED_CAST")
                val customHighlight = highlight as CustomHighlight<BarcodeSequenceHighlightValues>
                customHighlight.values =
                    BarcodeSequenceHighlightValues.withState(customHighlight.values, currentState)
            }
        }
    }

    /**
     * Reads the current annotation under the store's read lock, then reloads it only when the
     * barcode's membership flipped. For example, a shown index of -1 against a new index of 2
     * gives true != false, so the popover switches from its add button to its remove button.
     */
    internal fun refreshPopoverIfAssociationChanged(barcode: SequencedTrackedBarcode) {
        val store = augmentationManager.augmentationStore
        val annotation = store.lock.read {
            store.entries[barcode.identifier]?.annotationAugmentation?.annotation
        }
        if (annotation !is PopoverAnnotation) return
        val shownItem = annotation.item as? TrackedBarcodeItem ?: return
        // The popover buttons depend on whether the barcode is part of the sequence.
        if ((shownItem.barcode.sequenceIndex < 0) != (barcode.sequenceIndex < 0)) {
            augmentationManager.reloadAnnotation(barcode.identifier)
        }
    }

    /**
     * Only barcode items get a popover; any other item is answered with null at once. The button
     * texts are read once here, so later text changes apply only to popovers built afterwards.
     */
    internal fun requestAnnotation(item: SequencedTrackedItem, callback: (Annotation?) -> Unit) {
        if (item !is TrackedBarcodeItem) {
            callback(null)
            return
        }
        val removeText = removeBarcodeButtonText
        val addText = addBarcodeButtonText
        val listener = object : PopoverAnnotationListener {
            override fun onPopoverButtonTapped(
                popover: PopoverAnnotation,
                button: PopoverAnnotationButton,
                buttonIndex: Int
            ) {
                // The tap toggles membership: a negative sequenceIndex requests association (add),
                // anything else requests removal. It uses the item stored in the popover when it
                // was built.
                val barcode = (popover.item as TrackedBarcodeItem).barcode
                barcodeSequence.barcodeSequenceInternal.updateBarcodeAssociation(
                    barcode,
                    barcode.sequenceIndex < 0
                )
            }

            override fun onPopoverTapped(popover: PopoverAnnotation) {
            }
        }
        // Exactly one button is built: a plus icon with the add text when the barcode is not in
        // the sequence, otherwise a delete icon with the remove text.
        val buttons = if (item.barcode.sequenceIndex < 0) {
            val icon = BelritraIconBuilder().withIcon(BelritraIconType.PLUS).withIconColor(Color.BLACK)
                .build()
            val button = PopoverAnnotationButton(icon, addText)
            button.setTextColor(Color.BLACK)
            button.makeTextBold()
            listOf(button)
        } else {
            val icon = BelritraIconBuilder().withIcon(BelritraIconType.DELETE).withIconColor(Color.BLACK)
                .build()
            val button = PopoverAnnotationButton(icon, removeText)
            button.setTextColor(Color.BLACK)
            button.makeTextBold()
            listOf(button)
        }
        // The popover shows the barcode's data and opens on a highlight tap. Its body is not
        // tappable, so only the button acts.
        val annotation = PopoverAnnotation(item, buttons, item.barcode.barcode.data)
        annotation.setTrigger(AnnotationTrigger.HIGHLIGHT_TAP)
        annotation.setTappable(false)
        annotation.setListener(listener)
        callback(annotation)
    }

    /**
     * Tray items get no highlight while tray text is hidden. A provider is consulted only for
     * barcodes and answers asynchronously, and its result is posted to the main thread through
     * CustomHighlightTask. Otherwise a default highlight is built and returned at once.
     */
    internal fun requestHighlight(callback: (Highlight?) -> Unit, item: SequencedTrackedItem) {
        if (item is TrackedTrayItem && !shouldShowTrayIndicatorText) {
            callback(null)
            return
        }
        val provider = highlightProvider
        if (provider != null && item is TrackedBarcodeItem) {
            val barcode = item.barcode
            provider.highlightForSequencedBarcode(
                barcode.sequencedBarcode,
                object : BarcodeSequenceHighlightProvider.Callback {
                    override fun onHighlight(highlight: BarcodeSequenceHighlight?) {
                        runOnMainThread(
                            CustomHighlightTask(callback, highlight, this@BarcodeSequenceView, barcode)
                        )
                    }
                }
            )
            return
        }
        val highlight: Highlight = when (item) {
            is TrackedBarcodeItem -> CircleHighlight(
                item,
                CircleHighlightContent.ICON,
                item.barcode.barcode.data
            ).also {
                // The number passed is sequenceIndex + 1, so index 0 becomes 1 and an unsequenced
                // -1 becomes 0.
                SequenceHighlightFactory.styleBarcodeHighlight(
                    nativeSettings,
                    it,
                    item.barcode.sequenceIndex + 1,
                    trackingActive
                )
            }
            is TrackedTrayItem -> TrayIndicatorHighlight(
                context,
                item,
                SequenceHighlightFactory.trayHighlightStyle(nativeSettings, item)
            ).also {
                // Tray highlights are styled from the shared settings and the current
                // trackingActive flag.
                SequenceHighlightFactory.styleTrayHighlight(nativeSettings, it, trackingActive)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        callback(highlight)
    }

    /**
     * The unchecked cast assumes the highlight was created with BarcodeSequenceHighlightValues, as
     * in pushStateToCustomHighlights.
     */
    internal fun setValues(highlight: CustomHighlight<*>, values: BarcodeSequenceHighlightValues) {
        @Suppress("UNCHECKED_CAST")
        (highlight as CustomHighlight<BarcodeSequenceHighlightValues>).values = values
    }

    internal val impl: NativeBarcodeSequenceView
        get() = nativeView

    /**
     * Maps the last native state to the public enum, and falls back to INITIALIZED while no native
     * state has arrived.
     */
    val state: BarcodeSequenceState
        get() = nativeState?.let { BarcodeSequenceState._fromNativeEnum(it) }
            ?: BarcodeSequenceState.INITIALIZED

    /**
     * Without a restriction, it uses zero fractional margins and a zero logo offset. With one, it
     * uses the scrim's margins and its position for the current logo anchor. Both values are
     * compared with equals against the cached ones and written only on a change.
     */
    private fun updateScanAreaLayout() {
        val margins = scanAreaRestrictionSettings?.let { scanAreaRestrictionScrim.getScanAreaMargins() } ?: UNRESTRICTED_SCAN_AREA
        val logoOffset = scanAreaRestrictionSettings?.let { scanAreaRestrictionScrim.getAnchorPosition(dataCaptureView.logoAnchor) } ?: NO_LOGO_OFFSET
        if (margins != currentScanAreaMargins || logoOffset != currentLogoOffset) {
            currentScanAreaMargins = margins
            currentLogoOffset = logoOffset
            dataCaptureView.scanAreaMargins = margins
            dataCaptureView.logoOffset = logoOffset
        }
    }

    private companion object {
        /**
         * Zero fractional margins on every side leave the whole view as the scan area.
         */
        private val UNRESTRICTED_SCAN_AREA =
            MarginsWithUnit(
                left = FloatWithUnit(0.0f, MeasureUnit.FRACTION),
                top = FloatWithUnit(0.0f, MeasureUnit.FRACTION),
                right = FloatWithUnit(0.0f, MeasureUnit.FRACTION),
                bottom = FloatWithUnit(0.0f, MeasureUnit.FRACTION),
            )

        /**
         * A zero offset in DIP leaves the logo at its anchor position.
         */
        private val NO_LOGO_OFFSET = PointWithUnit(
            x = FloatWithUnit(value = 0.0f, unit = MeasureUnit.DIP),
            y = FloatWithUnit(value = 0.0f, unit = MeasureUnit.DIP),
        )
    }
}
