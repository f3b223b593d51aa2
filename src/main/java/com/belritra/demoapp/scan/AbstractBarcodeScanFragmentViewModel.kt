/*
 * Sets up single-barcode capture for a scan screen. It builds one BarcodeCapture on the shared
 * data capture context. In onStart the BarcodeScanMode writes preferences into a settings object,
 * which is then applied. The overlay and feedback are attached when the view is laid out. The
 * capture mode reports results back to this view model as its listener, and changeBrush lets
 * callers recolor or hide highlights depending on whether a barcode matched.
 */
package com.belritra.demoapp.scan

import android.graphics.Color
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.demoapp.R
import com.belritra.demoapp.base.ActivityComponent
import com.belritra.demoapp.base.FeedbackUseCase
import com.belritra.demoapp.modes.BarcodeScanMode
import com.belritra.demoapp.modes.ScanMode

import javax.inject.Inject

/**
 * Subclasses must pass a ScanMode that is a BarcodeScanMode, since onStart and updateScanUi cast
 * to it.
 */
abstract class AbstractBarcodeScanFragmentViewModel(
    activityComponent: ActivityComponent,
    scanMode: ScanMode,
    dataListener: AbstractScanFragmentViewModel.DataListener,
    parentDataListener: ContinuousResultViewModel.ParentDataListener?) :
        ContinuousResultViewModel(activityComponent, scanMode, dataListener, parentDataListener) {

    @Inject
    lateinit var feedbackUseCase: FeedbackUseCase

    /**
     * Single mutable settings object: the scan mode fills it in onStart and it is then applied to
     * barcodeCapture.
     */
    private val barcodeCaptureSettings = BarcodeCaptureSettings()
    /**
     * Transparent fill and stroke with zero width, used to hide highlights entirely.
     */
    private val invisibleBrush  = Brush(Color.TRANSPARENT, Color.TRANSPARENT, 0f)
    /**
     * Removing all modes first leaves this capture as the only mode on the context. The overlay
     * initializer below reads this property, so the block actually runs during construction.
     */
    protected val barcodeCapture: BarcodeCapture by lazy {
        dataCaptureContext.removeAllModes()
        BarcodeCapture.forDataCaptureContext(dataCaptureContext, barcodeCaptureSettings).apply {
                isEnabled = true
                addListener(this@AbstractBarcodeScanFragmentViewModel)
            }
    }
    private val barcodeCaptureOverlay : BarcodeCaptureOverlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, null)

    override fun onStart() {
        super.onStart()
        (scanMode as BarcodeScanMode).updateScanSettings(preferenceAccessor, barcodeCaptureSettings)
        // Edits to barcodeCaptureSettings do not reach the running mode until they are applied
        // here.
        barcodeCapture.applySettings(barcodeCaptureSettings)
    }

    override fun createCameraSettings(): CameraSettings {
        return BarcodeCapture.createRecommendedCameraSettings()
    }

    override fun switchDataCapture(enabled: Boolean) {
        barcodeCapture.isEnabled = enabled
    }

    override fun updateScanUi(picker: DataCaptureView, aspectRatio: Float) {
        setupFeedback()
        picker.addOverlay(barcodeCaptureOverlay)
        (scanMode as BarcodeScanMode).updateOverlay(preferenceAccessor, barcodeCaptureOverlay, aspectRatio, isInPortrait)
        (scanMode as BarcodeScanMode).updateScanUi(picker, barcodeCapture, preferenceAccessor, aspectRatio, isInPortrait)
    }

    /**
     * Example: barcodeMatches false with highlightNotMatchingBarcodes true selects
     * regexNotMatchBrush, while both false selects invisibleBrush, so the barcode is not visibly
     * outlined.
     */
    fun changeBrush(barcodeMatches: Boolean) {
        val brush = when {
            barcodeMatches -> BarcodeCaptureOverlay.defaultBrush()
            highlightNotMatchingBarcodes -> regexNotMatchBrush
            else -> invisibleBrush
        }
        barcodeCaptureOverlay.brush = brush
    }
    private fun setupFeedback() {
        // With a barcode regex, the plain BarcodeCaptureFeedback is used and the sound and
        // vibration preferences are not read; both preferences default to true when unset.
        val feedback  = if(hasBarcodeRegex()) {
            BarcodeCaptureFeedback()
        } else{
            val isSoundOn = preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_scan_sound_key), true)
            val isVibrationOn = preferenceAccessor.getBoolean(resourceResolver.getString(R.string.preference_scan_vibrate_key), true)
            if(!isSoundOn && !isVibrationOn){
                BarcodeCaptureFeedback()
            }else {
                // Only reached when at least one preference is on; for example, sound off and
                // vibration on gives Feedback(defaultVibration, null).
                BarcodeCaptureFeedback().apply {
                    success = Feedback(
                        if (isVibrationOn) Vibration.defaultVibration() else null,
                        if (isSoundOn) Sound.defaultSound() else null
                    )
                }
            }
        }

        barcodeCapture.feedback  = feedback
    }
}
