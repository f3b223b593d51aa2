// Stand-in for the capture SDK's augmenter of tracked barcodes: one augmentation per tracked code, by identifier.
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.core.internal.sdk.ui.overlay.TrackedObjectAugmenter

internal class BarcodeTrackedObjectAugmenter(host: Host) : TrackedObjectAugmenter<TrackedBarcode>(host) {
    override fun TrackedBarcode.getTrackingId(): String = identifier.toString()
}
