/*
 * Sets up multi-barcode tracking for a scan screen. It creates one BarcodeTracking on the shared
 * context at construction. The MatrixScanMode fills the tracking settings before they are applied
 * in onStart, and the basic overlay is rebuilt each time the view is laid out. The view model
 * listens both to tracking sessions and to the overlay, which asks it for a brush for each tracked
 * barcode based on whether the barcode data matches.
 */
package com.belritra.demoapp.scan

import com.belritra.datacapture.barcode.tracking.capture.BarcodeTracking
import com.belritra.datacapture.barcode.tracking.capture.BarcodeTrackingListener
import com.belritra.datacapture.barcode.tracking.capture.BarcodeTrackingSession
import com.belritra.datacapture.barcode.tracking.capture.BarcodeTrackingSettings
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.barcode.tracking.ui.overlay.BarcodeTrackingBasicOverlay
import com.belritra.datacapture.barcode.tracking.ui.overlay.BarcodeTrackingBasicOverlayListener
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.modes.MatrixScanMode
import com.belritra.demoapp.modes.ScanMode

abstract class AbstractMatrixScanFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: AbstractScanFragmentViewModel.ParentDataListener?
) : AbstractScanFragmentViewModel(activityComponent, scanMode, dataListener, parentDataListener), BarcodeTrackingListener,
    BarcodeTrackingBasicOverlayListener {
    /**
     * Null until the first updateScanUi, and replaced on each later call.
     */
    protected var matrixScanOverlay: BarcodeTrackingBasicOverlay? = null
    protected val matrixScanSettings = BarcodeTrackingSettings()
    /**
     * Created eagerly at construction; removing all modes first leaves tracking as the context's
     * only mode.
     */
    protected val matrixScan: BarcodeTracking = dataCaptureContext.run {
        dataCaptureContext.removeAllModes()
        BarcodeTracking.forDataCaptureContext(dataCaptureContext, matrixScanSettings).apply {
            addListener(this@AbstractMatrixScanFragmentViewModel)
        }
    }

    /**
     * Open so subclasses can supply their own overlay; updateScanUi calls it on each invocation.
     */
    open fun createOverlay(): BarcodeTrackingBasicOverlay {
        return BarcodeTrackingBasicOverlay.newInstance(matrixScan, null)
    }

    override fun onStart() {
        super.onStart()
        // Settings must be written before applySettings, or the mode keeps the previous values.
        updateScanSettings()
        matrixScan.applySettings(matrixScanSettings)
    }

    override fun updateScanUi(picker: DataCaptureView, aspectRatio: Float) {
        (matrixScanOverlay)?.let {
            picker.removeOverlay(it)
        }
        matrixScanOverlay = createOverlay().also {
            picker.addOverlay(it)
        }
        (scanMode as MatrixScanMode).let {
            picker.scanAreaMargins = it.getScanAreaMargins()
            it.updateScanUi(picker, matrixScan, preferenceAccessor, aspectRatio, isInPortrait)
            // The !! holds because the overlay was assigned just above.
            it.updateOverlay(preferenceAccessor, matrixScanOverlay!!, isInPortrait)
        }

        // The listener is attached after the scan mode adjusts the overlay, so brush and tap
        // callbacks come to this view model.
        matrixScanOverlay?.let {
            it.listener = this
        }
    }

    /**
     * Empty here; as overrides they stay open for subclasses to fill in.
     */
    override fun onObservationStarted(barcodeTracking: BarcodeTracking) {}

    override fun onObservationStopped(barcodeTracking: BarcodeTracking) {}

    override fun onSessionUpdated(
        mode: BarcodeTracking,
        session: BarcodeTrackingSession,
        data: FrameData
    ) {
    }

    protected open fun updateScanSettings() {
        (scanMode as MatrixScanMode).updateScanSettings(preferenceAccessor, matrixScanSettings)
    }

    override fun brushForTrackedBarcode(
        matrixScanBasicOverlay: BarcodeTrackingBasicOverlay,
        trackedObject: TrackedBarcode
    ): Brush? {
        // takeIf keeps the overlay's current brush only when the barcode data matches; for
        // example, a non-matching barcode gets regexNotMatchBrush if highlightNotMatchingBarcodes
        // is set, and null otherwise.
        val defaultBrush = matrixScanBasicOverlay.brush.run { takeIf { matchesBarcode(trackedObject.barcode.data) } }
        return defaultBrush ?: if (highlightNotMatchingBarcodes) regexNotMatchBrush else null
    }

    override fun onTrackedBarcodeTapped(
        matrixScanBasicOverlay: BarcodeTrackingBasicOverlay,
        trackedObject: TrackedBarcode
    ) {
        // No action on tap
    }

    override fun createCameraSettings(): CameraSettings {
        return BarcodeTracking.createRecommendedCameraSettings()
    }

    override fun switchDataCapture(enabled: Boolean) {
        matrixScan.isEnabled = enabled
    }
}
