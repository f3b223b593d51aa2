/*
 * Builds the on-screen barcode count view and connects one shared listener to it. createView reads
 * overlay settings from the injected provider and creates the view from the data capture context
 * and the given BarcodeCount. It then applies brushes, listeners and visibility flags to the view.
 * Overlay and UI events are delegated to that same listener, so callers collect them from this
 * class. Only the most recently created view is kept.
 */
package com.belritra.demoapp.scanning.barcodecount

import android.content.Context
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.demoapp.api.barcodecount.BarcodeCountApiBasicOverlayListener
import com.belritra.demoapp.api.barcodecount.BarcodeCountBasicOverlayEvent
import com.belritra.demoapp.api.barcodecount.BarcodeCountBasicOverlaySettings
import com.belritra.demoapp.api.barcodecount.BarcodeCountUiEvent
import com.belritra.demoapp.api.barcodecount.BarcodeCountViewSettingsProvider
import com.belritra.demoapp.api.core.DataCaptureContextProvider
import com.belritra.demoapp.api.core.OverlayEvents
import com.belritra.demoapp.api.core.UiEvents
import com.belritra.demoapp.api.core.transparentBrush
import javax.inject.Inject

class BarcodeCountViewProvider @Inject constructor(
    private val barcodeCountOverlaySettingsProvider: BarcodeCountViewSettingsProvider,
    private val barcodeCountBasicOverlayListener: BarcodeCountApiBasicOverlayListener,
    private val dataCaptureContextProvider: DataCaptureContextProvider
) : OverlayEvents<BarcodeCountBasicOverlayEvent> by barcodeCountBasicOverlayListener,
    UiEvents<BarcodeCountUiEvent> by barcodeCountBasicOverlayListener {

    /**
     * The most recently created view, kept so its listener can be detached when a new view
     * replaces it.
     */
    private var overlay: BarcodeCountView? = null

    /**
     * The previous view's listener is cleared first, so overlay events reach the shared listener
     * only from the newest view. The style is fixed when the view is created, and the other
     * settings are applied afterwards.
     */
    fun createView(context: Context, barcodeCount: BarcodeCount): BarcodeCountView {
        // Replace current listener.
        overlay?.listener = null

        val settings = barcodeCountOverlaySettingsProvider.overlaySettings
        return BarcodeCountView.newInstance(
            context,
            dataCaptureContextProvider.dataCaptureContext,
            barcodeCount,
            settings.style
        )
            .applySettings(settings)
            .also {
                overlay = it
            }
    }

    private fun BarcodeCountView.applySettings(settings: BarcodeCountBasicOverlaySettings): BarcodeCountView {
        // A null brush falls back to transparentBrush, so the listener always holds a non-null
        // brush for each of the three barcode states.
        barcodeCountBasicOverlayListener.recognizedBrush = settings.recognizedBrush ?: transparentBrush
        barcodeCountBasicOverlayListener.unrecognizedBrush = settings.unrecognizedBrush ?: transparentBrush
        barcodeCountBasicOverlayListener.notInListBrush = settings.notInListBrush ?: transparentBrush
        // One object serves as both listener and UI listener, which is the same object this class
        // delegates its event streams to.
        listener = barcodeCountBasicOverlayListener
        uiListener = barcodeCountBasicOverlayListener
        shouldShowHints = settings.shouldShowHints
        shouldShowListButton = settings.shouldShowListButton
        shouldShowExitButton = settings.shouldShowExitButton
        shouldShowUserGuidanceView = settings.shouldShowUserGuidanceView
        shouldShowShutterButton = settings.shouldShowShutterButton
        shouldShowScanAreaGuides = settings.shouldShowScanAreaGuides
        shouldShowClearHighlightsButton = settings.shouldShowClearHighlightsButton
        return this
    }
}
