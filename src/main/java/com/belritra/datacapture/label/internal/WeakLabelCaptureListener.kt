package com.belritra.datacapture.label.internal

import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.label.capture.LabelCapture
import com.belritra.datacapture.label.capture.LabelCaptureListener
import com.belritra.datacapture.label.capture.LabelCaptureSession
import java.lang.ref.WeakReference

// Forwards session updates to the owner's listeners while holding only a weak reference to the owner.
class WeakLabelCaptureListener(owner: LabelCapture) : LabelCaptureListener {

    private val ownerRef = WeakReference(owner)

    override fun onSessionUpdated(
        mode: LabelCapture,
        session: LabelCaptureSession,
        data: FrameData,
    ) {
        // Once the owner is collected, updates are dropped silently; this listener keeps the owner
        // from nothing.
        ownerRef.get()?.listeners?.forEach { listener ->
            listener.onSessionUpdated(mode, session, data)
        }
    }
}
