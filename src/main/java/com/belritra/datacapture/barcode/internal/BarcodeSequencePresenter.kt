/*
 * Drives the controls of a barcode sequence capture view from the states it is given. attachTo
 * puts the button panel into the capture view holder and the rotation prompt and guidance overlay
 * into the container, then wires the click handlers. Each onStateChanged call stores the state,
 * then recomputes the buttons, the panel sizing and the rotation prompt from that state, the
 * latest shelf module and the show flags. The flags and texts are plain fields, so a change to
 * them appears only at the next such refresh.
 */
package com.belritra.datacapture.barcode.internal

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.internal.module.sequence.ui.BarcodeSequenceViewPresenter
import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceViewSettings
import com.belritra.datacapture.barcode.internal.sdk.ui.dialog.DialogProvider
import com.belritra.datacapture.barcode.internal.sdk.ui.dialog.DialogProviderImpl
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.sdk.ui.viewpositioner.SizingMode
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewListener
import com.belritra.datacapture.core.internal.module.capture.NativeShelfSequencingOrientation

internal class BarcodeSequencePresenter(
    context: Context,
    val settings: NativeBarcodeSequenceViewSettings,
    val barcodeSequence: BarcodeSequence
) : BarcodeSequenceViewPresenter {

    // UI layers dependencies
    val buttonLayout = BarcodeSequenceButtonLayout(context)
    val dialogProvider: DialogProvider = DialogProviderImpl(context)
    val rotationPrompt = RotationPrompt(context)
    val isLandscapeGetter: () -> Boolean = LandscapeGetter(context)
    val guidanceView = GuidanceView2(context).apply {
        listener = SequenceViewListener(this@BarcodeSequencePresenter)
    }
    /**
     * Posting from attachTo defers the guidance check until after the current main-thread message,
     * so it sees whatever state has arrived by then.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Null until the first onStateChanged call; while null, isPaused is false and
     * updateRotationPrompt uses index -1.
     */
    internal var state: NativeBarcodeSequenceState? = null

    var dataCaptureViewHolder: DataCaptureViewHolder? = null

    /**
     * Redo, next and view-list buttons can appear only while this is true.
     */
    val isPaused
        get() = state == NativeBarcodeSequenceState.PAUSED ||
                state == NativeBarcodeSequenceState.PAUSED_DUE_TO_ORIENTATION_CHANGE ||
                state == NativeBarcodeSequenceState.PAUSED_DUE_TO_DEVICE_NOT_FACING_SHELF ||
                state == NativeBarcodeSequenceState.PAUSED_DUE_TO_INACTIVITY

    // Listeners
    var viewListener: BarcodeSequenceViewListener? = null
    /**
     * Cleared by the states with ordinals 3 and 8, so the buttons that need a module hide until a
     * new one arrives.
     */
    var shelfModule: SequencedShelfModule? = null

    // Properties
    var rotateDeviceText = BarcodeSequenceViewDefaults.defaultRotateDeviceToCaptureText(
        barcodeSequence._impl().settings.shelfSequencingOrientation
    )
    /**
     * rotateDeviceText above is picked once, at construction, from the sequence's orientation
     * setting; pointShelfText replaces it for mapped indexes 3 and 7.
     */
    var pointShelfText = BarcodeSequenceViewDefaults.defaultPointShelfToCaptureText
    var redoDialogTitle = BarcodeSequenceViewDefaults.defaultRedoDialogTitle
    var redoDialogMessage = BarcodeSequenceViewDefaults.defaultRedoDialogMessage
    var redoButtonText = BarcodeSequenceViewDefaults.defaultRedoButtonText
    var cancelButtonText = BarcodeSequenceViewDefaults.defaultCancelButtonText
    var shouldShowShutterButton = BarcodeSequenceViewDefaults.defaultShouldShowShutterButton
    var shouldShowViewListButton = BarcodeSequenceViewDefaults.defaultShouldShowViewListButton
    var shouldShowNextButton = BarcodeSequenceViewDefaults.defaultShouldShowNextButton
    var shouldShowRedoButton = BarcodeSequenceViewDefaults.defaultShouldShowRedoButton

    /**
     * The state is stored before the switch so that the refresh calls below read the new value;
     * those calls run for every state, including ones with no branch.
     */
    override fun onStateChanged(state: NativeBarcodeSequenceState) {
        this.state = state
        // Branches follow the declaration order of the states.
        when (state.ordinal) {
            // Ordinal 0 is the only branch that enables all four buttons again.
            0 -> {
                buttonLayout.setProcessing(false)
                buttonLayout.shutterButton.isEnabled = true
                buttonLayout.nextButton.isEnabled = true
                buttonLayout.redoButton.isEnabled = true
                buttonLayout.viewListButton.isEnabled = true
            }
            // Dropping the module here makes the refresh below hide redo, next and view-list while
            // processing shows.
            3 -> {
                shelfModule = null
                buttonLayout.setProcessing(true)
            }
            4 -> {
                buttonLayout.setProcessing(false)
            }
            5, 6 -> {
                buttonLayout.setProcessing(false)
            }
            8 -> {
                shelfModule = null
            }
            7 -> {
                buttonLayout.setProcessing(false)
            }
            9 -> {
                guidanceView.hide()
            }
            else -> {
            }
        }
        updateButtonVisibility()
        updateContainerVisibility()
        updateRotationPrompt()
    }

    /**
     * Refreshes visibility before attaching handlers; each call assigns new listeners bound to
     * this presenter.
     */
    fun bindListeners() {
        updateContainerVisibility()
        updateButtonVisibility()
        buttonLayout.shutterListener = ShutterClickListener(this)
        buttonLayout.nextListener = NextClickListener(this)
        buttonLayout.redoListener = RedoClickListener(this)
        buttonLayout.viewListListener = ViewListClickListener(this)
    }

    /**
     * The panel shows if any of the four flags is set. With all four false it is gone and the
     * holder switches to Fill. Before attachTo stores a holder, only the panel changes.
     */
    fun updateContainerVisibility() {
        val shouldShowOverlay = shouldShowShutterButton ||
                shouldShowNextButton ||
                shouldShowRedoButton ||
                shouldShowViewListButton
        buttonLayout.visibility = if (shouldShowOverlay) View.VISIBLE else View.GONE
        dataCaptureViewHolder?.sizingMode = if (shouldShowOverlay) {
            SizingMode.FixedPanelSize()
        } else {
            SizingMode.Fill
        }
    }

    fun updateButtonVisibility() {
        // Example: a module with 3 trays shows 3; no module shows 0.
        buttonLayout.viewListButton.setBadgeCount(shelfModule?.trays?.size ?: 0)
        buttonLayout.setShutterButtonVisible(shouldShowShutterButton)
        val isPaused = isPaused
        buttonLayout.redoButton.visibility =
            if (isPaused && shelfModule != null && shouldShowRedoButton) View.VISIBLE else View.GONE
        buttonLayout.nextButton.visibility =
            if (isPaused && shelfModule != null && shouldShowNextButton) View.VISIBLE else View.GONE
        buttonLayout.viewListButton.visibility = if (isPaused &&
                shelfModule != null &&
                shouldShowViewListButton) View.VISIBLE else View.GONE
    }

    fun updateRotationPrompt() {
        // ERROR always hides the prompt. Otherwise the ordinal maps through stateIndex, or is -1
        // with no state, and indexes 2, 3, 6 and 7 force the prompt on. Any other index hides it
        // when the setting is DISABLED or the device already matches it. Example: a LANDSCAPE
        // setting held in portrait shows the prompt.
        val shouldHideRotationPrompt = state == NativeBarcodeSequenceState.ERROR ||
            when (state?.let { BarcodeSequenceStateMapping.stateIndex[it.ordinal] } ?: -1) {
                2, 3, 6, 7 -> false
                else -> when (barcodeSequence._impl().settings.shelfSequencingOrientation) {
                    NativeShelfSequencingOrientation.DISABLED -> true
                    NativeShelfSequencingOrientation.LANDSCAPE -> isLandscapeGetter.invoke()
                    NativeShelfSequencingOrientation.PORTRAIT -> !isLandscapeGetter.invoke()
                }
            }
        if (shouldHideRotationPrompt) {
            if (rotationPrompt.visibility == View.VISIBLE) {
                rotationPrompt.hide()
            }
        } else {
            val stateIndex = state?.let { BarcodeSequenceStateMapping.stateIndex[it.ordinal] } ?: -1
            // Indexes 2 and 6, and orientation mismatches, get rotateDeviceText.
            rotationPrompt.messageView.text =
                if (stateIndex != 3 && stateIndex != 7) {
                    rotateDeviceText
                } else {
                    pointShelfText
                }
            if (rotationPrompt.visibility != View.VISIBLE) {
                rotationPrompt.show()
            }
        }
    }

    /**
     * A null module hides redo, next and view-list and sets the badge to 0. Only the buttons are
     * refreshed here.
     */
    override fun onShelfSequencedModuleUpdated(sequencedShelfModule: SequencedShelfModule?) {
        shelfModule = sequencedShelfModule
        updateButtonVisibility()
    }

    /**
     * The holder is stored before bindListeners so that updateContainerVisibility can set its
     * sizing mode. The panel takes content width and full height.
     */
    fun attachTo(container: BarcodeSequenceView, dataCaptureViewHolder: DataCaptureViewHolder) {
        this.dataCaptureViewHolder = dataCaptureViewHolder
        val layoutParams = DataCaptureViewHolder.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            shutterButtonId = R.id.sc_shutter_button
        }
        dataCaptureViewHolder.addView(buttonLayout, layoutParams)
        container.addView(rotationPrompt)
        container.addView(guidanceView)
        bindListeners()
        mainHandler.post {
            if (settings.shouldShowInitialGuidance && state != NativeBarcodeSequenceState.ERROR) {
                guidanceView.visibility = View.VISIBLE
            }
        }
        updateRotationPrompt()
    }

    internal companion object {
        /**
         * Built by PresenterLazyInitializer on first access and shared by every instance.
         */
        val lazyValue = lazy(PresenterLazyInitializer)
    }
}
