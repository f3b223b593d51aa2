/*
 * Holds the look of a barcode count view: one style, on/off flags for hints, buttons, guidance and
 * scan-area guides, and three optional brushes.
 */
package com.belritra.demoapp.api.barcodecount

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle
import com.belritra.datacapture.core.ui.style.Brush

/**
 * This class keeps null brushes as given and fills in no defaults.
 */
data class BarcodeCountBasicOverlaySettings(
    val style: BarcodeCountViewStyle,
    val shouldShowHints: Boolean,
    val shouldShowListButton: Boolean,
    val shouldShowExitButton: Boolean,
    val shouldShowUserGuidanceView: Boolean,
    val shouldShowShutterButton: Boolean,
    val shouldShowScanAreaGuides: Boolean,
    val shouldShowClearHighlightsButton: Boolean,
    val recognizedBrush: Brush?,
    val unrecognizedBrush: Brush?,
    val notInListBrush: Brush?,
)
