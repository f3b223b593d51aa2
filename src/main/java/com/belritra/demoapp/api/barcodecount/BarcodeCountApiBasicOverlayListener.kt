/*
 * Turns barcode count view callbacks into two shared flows. Taps on barcodes become overlayEvents,
 * and taps on the list, exit and single scan buttons become uiEvents. Each brush callback returns
 * whatever is stored in the matching field at that moment, so callers restyle the overlay by
 * setting the fields. Each tap handler runs the interface default first and then emits without
 * suspending.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.demoapp.api.core.OverlayEvents
import com.belritra.demoapp.api.core.UiEvents
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

class BarcodeCountApiBasicOverlayListener @Inject constructor() :
    BarcodeCountViewListener,
    BarcodeCountViewUiListener,
    OverlayEvents<BarcodeCountBasicOverlayEvent>,
    UiEvents<BarcodeCountUiEvent> {

    /**
     * With no replay, events emitted while nobody collects are dropped. The single extra slot lets
     * tryEmit succeed without suspending while one event is pending. If that slot is full, tryEmit
     * returns false and the event is lost.
     */
    override val overlayEvents = MutableSharedFlow<BarcodeCountBasicOverlayEvent>(extraBufferCapacity = 1)
    override val uiEvents = MutableSharedFlow<BarcodeCountUiEvent>(extraBufferCapacity = 1)

    /**
     * Read on every brush callback, so a change here applies to barcodes styled afterwards.
     */
    var recognizedBrush: Brush? = null
    var unrecognizedBrush: Brush? = null
    var notInListBrush: Brush? = null

    override fun brushForRecognizedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush? =
        recognizedBrush

    override fun brushForRecognizedBarcodeNotInList(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush? =
        notInListBrush

    override fun brushForUnrecognizedBarcode(view: BarcodeCountView, trackedBarcode: TrackedBarcode): Brush? =
        unrecognizedBrush

    override fun onRecognizedBarcodeTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode) {
        // The default implementation runs before the event is published to collectors.
        super.onRecognizedBarcodeTapped(view, trackedBarcode)
        overlayEvents.tryEmit(BarcodeCountBasicOverlayEvent.RecognizedBarcodeTapped(trackedBarcode))
    }

    override fun onRecognizedBarcodeNotInListTapped(view: BarcodeCountView, trackedBarcode: TrackedBarcode) {
        super.onRecognizedBarcodeNotInListTapped(view, trackedBarcode)
        overlayEvents.tryEmit(BarcodeCountBasicOverlayEvent.NotInListBarcodeTapped(trackedBarcode))
    }

    override fun onListButtonTapped(view: BarcodeCountView) {
        super.onListButtonTapped(view)
        uiEvents.tryEmit(BarcodeCountUiEvent.ListButtonTapped)
    }

    override fun onExitButtonTapped(view: BarcodeCountView) {
        super.onExitButtonTapped(view)
        uiEvents.tryEmit(BarcodeCountUiEvent.ExitButtonTapped)
    }

    override fun onSingleScanButtonTapped(view: BarcodeCountView) {
        super.onSingleScanButtonTapped(view)
        uiEvents.tryEmit(BarcodeCountUiEvent.SingleScanButtonTapped)
    }
}
