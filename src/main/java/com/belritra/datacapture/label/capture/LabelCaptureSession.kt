package com.belritra.datacapture.label.capture

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.internal.LabelCaptureSessionProxyFactory
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession

/**
 * A snapshot of the current capture state.
 *
 * Provides access to the captured labels. It is passed to the
 * [LabelCaptureListener.onSessionUpdated] callback.
 **/
@Mockable
class LabelCaptureSession(getImpl: () -> NativeLabelCaptureSession) : LabelCaptureSessionProxy {
    /**
     * `lazy` defers `getImpl` until the first property read, so a session can be built before its
     * native session is needed. The initializer runs at most once, even with concurrent readers.
     */
    private val adapter = lazy(
        LabelCaptureSessionProxyFactory(getImpl)
    )

    /**
     * The list of [CapturedLabel]s captured in this session.
     */
    override val capturedLabels: MutableList<CapturedLabel>
        get() = adapter.value.capturedLabels

    /**
     * The sequence ID of the frame that was last processed by [LabelCapture].
     */
    override val frameSequenceId: Long
        get() = adapter.value.frameSequenceId

    /**
     * The ID of the last processed frame by this `LabelCapture` mode.
     */
    override val lastProcessedFrameId: Int
        get() = adapter.value.lastProcessedFrameId

    /**
     * The number of [CapturedLabel]s captured.
     */
    override val _capturedLabelsCount: Int
        get() = adapter.value._capturedLabelsCount


    /**
     * Gets the JSON representation of this object.
     */
    override fun toJson(): String {
        // Like every member here, this delegates to the adapter and reflects native state at the
        // moment of the call.
        return adapter.value.toJson()
    }
}
