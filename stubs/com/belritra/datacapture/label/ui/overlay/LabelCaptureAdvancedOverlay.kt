// Stand-in for the label SDK's advanced overlay: after each processed frame it asks its listener for one view
// (with anchor and offset) per newly captured label and per field, keeps them by tracking id and drops those of
// labels no longer captured. The view rendering engine is not rebuilt: the views are kept, not drawn.
package com.belritra.datacapture.label.ui.overlay

import android.os.Handler
import android.os.Looper
import android.view.View
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureListener
import com.belritra.datacapture.label.capture.LabelCaptureSession
import com.belritra.datacapture.label.internal.module.ui.overlay.NativeLabelCaptureAdvancedOverlay

class LabelCaptureAdvancedOverlay private constructor(
    impl: NativeLabelCaptureAdvancedOverlay,
) : DataCaptureOverlay, LabelCaptureAdvancedOverlayProxy by LabelCaptureAdvancedOverlayProxyAdapter(impl) {

    /** A view placed on a label or field, with where the listener anchored it. */
    class PlacedView(val view: View, val anchor: Anchor, val offset: PointWithUnit)

    var listener: LabelCaptureAdvancedOverlayListener? = null

    /** The views shown, by label tracking id (fields: "trackingId-fieldName"). */
    val placedViews: Map<String, PlacedView> get() = views
    private val views = LinkedHashMap<String, PlacedView>()

    private val sessionListener = object : LabelCaptureListener {
        override fun onSessionUpdated(mode: LabelCapture, session: LabelCaptureSession, data: FrameData) {
            val labels = session.capturedLabels.toList()
            if (Looper.myLooper() == Looper.getMainLooper()) update(labels) else Handler(Looper.getMainLooper()).post { update(labels) }
        }
    }

    private fun update(labels: List<com.belritra.datacapture.label.data.CapturedLabel>) {
        val current = HashSet<String>()
        for (label in labels) {
            val id = label.trackingId.toString()
            current += id
            if (id !in views) listener?.let { l ->
                l.viewForCapturedLabel(this, label)?.let { v ->
                    views[id] = PlacedView(v, l.anchorForCapturedLabel(this, label), l.offsetForCapturedLabel(this, label, v))
                }
            }
            for (field in label.fields) {
                val fieldId = "$id-${field.name}"
                current += fieldId
                if (fieldId !in views) listener?.let { l ->
                    l.viewForCapturedLabelField(this, field)?.let { v ->
                        views[fieldId] = PlacedView(
                            v, l.anchorForCapturedLabelField(this, field), l.offsetForCapturedLabelField(this, field, v)
                        )
                    }
                }
            }
        }
        views.keys.retainAll(current)
    }

    companion object {
        @JvmStatic
        fun newInstance(mode: LabelCapture, view: DataCaptureView?): LabelCaptureAdvancedOverlay {
            val overlay = LabelCaptureAdvancedOverlay(NativeLabelCaptureAdvancedOverlay.create(mode._impl()))
            mode.addListener(overlay.sessionListener)
            view?.addOverlay(overlay)
            return overlay
        }
    }
}
