/*
 * Supplies the overlay settings for the barcode count view. The companion object is itself a
 * default implementation, so callers can pass BarcodeCountViewSettingsProvider directly wherever a
 * provider is expected.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle

interface BarcodeCountViewSettingsProvider {
    val overlaySettings: BarcodeCountBasicOverlaySettings

    companion object : BarcodeCountViewSettingsProvider {
        /**
         * Built once when the companion is initialized, so every reader shares the same instance.
         * Scan-area guides and the clear-highlights button are the only flags turned off.
         */
        override val overlaySettings: BarcodeCountBasicOverlaySettings =
            BarcodeCountBasicOverlaySettings(
                style = BarcodeCountViewStyle.ICON,
                shouldShowHints = true,
                shouldShowListButton = true,
                shouldShowExitButton = true,
                shouldShowUserGuidanceView = true,
                shouldShowShutterButton = true,
                shouldShowScanAreaGuides = false,
                shouldShowClearHighlightsButton = false,
                recognizedBrush = null,
                unrecognizedBrush = null,
                notInListBrush = null
            )
    }
}
