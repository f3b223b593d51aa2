/*
 * Function object built around one view, state and sequence; the view passed to invoke is not
 * read, and every step uses the constructor's view.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceView

/**
 * Updates the view with the new [state] value and emits feedback.
 */
internal class SequenceStateUpdater(
    private val view: BarcodeSequenceView,
    private val state: NativeBarcodeSequenceState,
    private val sequence: BarcodeSequence
) : (BarcodeSequenceView) -> Unit {

    override fun invoke(ignored: BarcodeSequenceView) {
        view.nativeState = state
        view.uiListener?.onStateChanged(view, BarcodeSequenceState.fromNativeEnum(state))
        // SEQUENCING emits success and sets trackingActive to false; PAUSED emits an error and
        // sets it to true; any other state emits an error and leaves tracking unchanged, and no
        // feedback is emitted when the emitter is null.
        when (state) {
            NativeBarcodeSequenceState.SEQUENCING -> {
                sequence.feedbackEmitter?.emitSuccess()
                view.trackingActive = false
            }
            NativeBarcodeSequenceState.PAUSED -> {
                sequence.feedbackEmitter?.emitError(true)
                view.trackingActive = true
            }
            else -> {
                sequence.feedbackEmitter?.emitError(true)
            }
        }

        // Touched only when restriction settings exist, and true only for SEQUENCING.
        if (view.scanAreaRestrictionSettings != null) {
            val isSequencing = (state == NativeBarcodeSequenceState.SEQUENCING)
            view.scanAreaRestrictionScrim.updateSequencingState(isSequencing)
        }

        view.pushStateToCustomHighlights()
        view.presenter.updateState(state)
    }
}
