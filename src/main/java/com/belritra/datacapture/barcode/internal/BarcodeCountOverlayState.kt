/*
 * Mutable state holder for one count overlay: it keeps the overlay and icon provider given at
 * construction, a tracked barcode that is null until assigned, not-in-list action settings built
 * with defaults, and the DEFAULT color scheme until replaced.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountNotInListActionSettings

internal class BarcodeCountOverlayState(
    overlay: BarcodeCountBasicOverlay,
    iconHandler: CountIconProvider
) {

    val overlay = overlay
    val iconProvider = iconHandler

    var trackedBarcode: TrackedBarcode? = null

    var notInListActionSettings: BarcodeCountNotInListActionSettings =
        BarcodeCountNotInListActionSettings()

    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT
}
