// Stand-in for the capture SDK's DataCaptureView: a real Android view (FrameLayout) that holds the overlays and
// controls the app adds, its scan area, point of interest and gestures. No rendering engine: it draws no preview.
package com.belritra.datacapture.core.ui

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureContextListener
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MarginsWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.source.FrameSource
import com.belritra.datacapture.core.ui.control.Control
import com.belritra.datacapture.core.ui.gesture.FocusGesture
import com.belritra.datacapture.core.ui.gesture.SwipeToZoom
import com.belritra.datacapture.core.ui.gesture.TapToFocus
import com.belritra.datacapture.core.ui.gesture.ZoomGesture
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay

class DataCaptureView private constructor(context: Context) : FrameLayout(context) {
    private val overlays = mutableListOf<DataCaptureOverlay>()
    private val controls = mutableListOf<Control>()
    private val properties = HashMap<String, Any>()
    private val contextListener = object : DataCaptureContextListener {
        override fun onFrameSourceChanged(dataCaptureContext: DataCaptureContext, frameSource: FrameSource?) {
            controls.forEach { it._onFrameSourceChanged(frameSource) }
        }
    }

    var dataCaptureContext: DataCaptureContext? = null
        set(value) {
            field?.removeListener(contextListener)
            field = value
            value?.addListener(contextListener)
            controls.forEach { it._onFrameSourceChanged(value?.frameSource) }
        }

    var scanAreaMargins = MarginsWithUnit(ZERO, ZERO, ZERO, ZERO)
    var pointOfInterest = PointWithUnit(HALF, HALF)
    var zoomGesture: ZoomGesture? = SwipeToZoom()
    var focusGesture: FocusGesture? = TapToFocus()

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            focusGesture?.triggerFocus(
                PointWithUnit(FloatWithUnit(e.x, MeasureUnit.PIXEL), FloatWithUnit(e.y, MeasureUnit.PIXEL))
            )
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (Math.abs(velocityY) <= Math.abs(velocityX)) return false
            if (velocityY < 0) zoomGesture?.triggerZoomIn() else zoomGesture?.triggerZoomOut()
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent) = gestures.onTouchEvent(event)

    fun addOverlay(overlay: DataCaptureOverlay) {
        if (overlay !in overlays) overlays.add(overlay)
    }

    fun removeOverlay(overlay: DataCaptureOverlay) {
        overlays.remove(overlay)
    }

    fun addControl(control: Control) {
        if (control in controls) return
        controls.add(control)
        addView(control._view)
        control._onDataCaptureViewChanged(this)
        control._onFrameSourceChanged(dataCaptureContext?.frameSource)
    }

    fun removeControl(control: Control) {
        if (!controls.remove(control)) return
        removeView(control._view)
        control._onDataCaptureViewChanged(null)
    }

    fun setProperty(name: String, value: Any) {
        properties[name] = value
    }

    companion object {
        private val ZERO = FloatWithUnit(0f, MeasureUnit.PIXEL)
        private val HALF = FloatWithUnit(0.5f, MeasureUnit.FRACTION)

        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?) =
            DataCaptureView(context).also { it.dataCaptureContext = dataCaptureContext }
    }
}
