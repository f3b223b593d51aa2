// Stand-in for the capture SDK's SparkScanView, its settings and toast settings, and SparkScanCoordinatorLayout.
// A real Android view over its parent: a preview of the frames read during a scan, a trigger button ("Scan"
// starts a scan, "Stop" ends it; with the hardware trigger enabled a volume key starts one too) and a toast that
// shows an error feedback's message. For each scanned barcode it asks its feedback delegate what to give.
package com.belritra.datacapture.barcode.spark.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.style.Brush

class SparkScanToastSettings(val toastTextColor: Int = Color.WHITE)

class SparkScanViewSettings {
    var hardwareTriggerEnabled = false
    var toastSettings = SparkScanToastSettings()

    /** Kept for the smart selection highlight, which the stand-in doesn't draw. */
    var smartSelectionCandidateBrush = Brush.transparent()
}

/** The layout a SparkScanView is put in. */
class SparkScanCoordinatorLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CoordinatorLayout(context, attrs)

class SparkScanView private constructor(
    context: Context,
    private val dataCaptureContext: DataCaptureContext,
    private val sparkScan: SparkScan,
    private val settings: SparkScanViewSettings,
) : FrameLayout(context) {
    var feedbackDelegate: SparkScanFeedbackDelegate? = null

    private val preview = ImageView(context).apply { visibility = GONE }
    private val toast = TextView(context).apply {
        visibility = GONE
        val textColor = settings.toastSettings.toastTextColor
        setTextColor(textColor)
        setBackgroundColor(if (Color.luminance(textColor) < 0.5f) 0xFFF2F2F2.toInt() else 0xE0202020.toInt())
        setPadding(24, 16, 24, 16)
    }
    private val trigger = Button(context).apply {
        text = SCAN
        setOnClickListener { if (sparkScan.scanning) stopScanning() else startScanning() }
    }
    private val hideToast = Runnable { toast.visibility = GONE }

    private val listener = object : SparkScanListener {
        override fun onBarcodeScanned(sparkScan: SparkScan, session: SparkScanSession, data: FrameData?) {
            stopScanning()
            val barcode = session.newlyRecognizedBarcode ?: return
            val feedback = feedbackDelegate?.getFeedbackForBarcode(barcode)
            if (feedback is SparkScanBarcodeFeedback.Error) {
                toast.text = feedback.message
                toast.visibility = VISIBLE
                postDelayed(hideToast, feedback.resumeCapturingDelay.asMillis())
            }
        }
    }

    init {
        addView(preview, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(toast, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        addView(trigger, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.CENTER_VERTICAL))
        isFocusableInTouchMode = settings.hardwareTriggerEnabled
        sparkScan.onFrame = { frame ->
            post {
                preview.setImageBitmap(frame.imageBuffer.toBitmap())
                preview.visibility = VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        sparkScan.addListener(listener)
        if (settings.hardwareTriggerEnabled) requestFocus()
    }

    override fun onDetachedFromWindow() {
        sparkScan.removeListener(listener)
        stopScanning()
        super.onDetachedFromWindow()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (settings.hardwareTriggerEnabled && (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP)) {
            startScanning()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /** The view may scan again (after onPause). */
    fun onResume() {
        trigger.isEnabled = true
    }

    /** Ends a scan and turns the camera off; the trigger stays off until onResume. */
    fun onPause() {
        stopScanning()
        trigger.isEnabled = false
    }

    private fun startScanning() {
        if (!trigger.isEnabled || sparkScan.scanning) return
        removeCallbacks(hideToast)
        toast.visibility = GONE
        val camera = Camera.getDefaultCamera()
        if (dataCaptureContext.frameSource !== camera) dataCaptureContext.setFrameSource(camera)
        sparkScan.scanning = true
        trigger.text = STOP
        camera?.switchToDesiredState(FrameSourceState.ON)
    }

    private fun stopScanning() {
        sparkScan.scanning = false
        trigger.text = SCAN
        (dataCaptureContext.frameSource as? Camera)?.switchToDesiredState(FrameSourceState.OFF)
    }

    companion object {
        private const val SCAN = "Scan"
        private const val STOP = "Stop"

        /** A view for the mode, added to the parent; the mode becomes the context's one mode. */
        @JvmStatic
        fun newInstance(
            parentView: ViewGroup,
            dataCaptureContext: DataCaptureContext,
            sparkScan: SparkScan,
            settings: SparkScanViewSettings,
        ): SparkScanView {
            dataCaptureContext.setMode(sparkScan)
            return SparkScanView(parentView.context, dataCaptureContext, sparkScan, settings).also {
                parentView.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }
}
