/*
 * The events emitted when a barcode in the overlay is tapped, each carrying the tapped
 * TrackedBarcode.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode

sealed interface BarcodeCountBasicOverlayEvent {
    data class RecognizedBarcodeTapped(val trackedBarcode: TrackedBarcode) : BarcodeCountBasicOverlayEvent

    data class NotInListBarcodeTapped(val trackedBarcode: TrackedBarcode) : BarcodeCountBasicOverlayEvent
}
