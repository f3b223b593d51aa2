package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession
import com.belritra.datacapture.label.internal.sdk.LabelNativeTypeFactory
import com.belritra.datacapture.tools.internal.sdk.ProxyCache
import com.belritra.datacapture.tools.internal.sdk.globalProxyCache

/**
 * Every property reads the native session on each access. `capturedLabels` converts the native
 * labels on every read, so keep the result instead of reading it repeatedly in a loop.
 */
class LabelCaptureSessionProxyAdapter(
    _NativeLabelCaptureSession: NativeLabelCaptureSession,
    internal val proxyCache: ProxyCache = globalProxyCache
) : LabelCaptureSessionProxy {
    private val session = _NativeLabelCaptureSession

    /**
     * The list of [CapturedLabel] that have been captured so far in this session.
     */
    override val capturedLabels: MutableList<CapturedLabel>
        get() = LabelNativeTypeFactory.convertCapturedLabels(session.getLabels()).toMutableList()

    /**
     * The sequence ID of the frame that was last processed by [LabelCapture].
     */
    override val frameSequenceId: Long
        get() = session.getFrameSeqIdAndroid()

    /**
     * The ID of the last processed frame by this `LabelCapture` mode
     */
    override val lastProcessedFrameId: Int
        get() = session.getLastFrameId()

    /**
     * Counts without converting any labels, so it is cheaper than `capturedLabels.size`.
     */
    override val _capturedLabelsCount: Int
        get() = session.getCapturedLabelsCount()

    /**
     * Get the json representation of this Session.
     */
    override fun toJson(): String {
        return session.toJson()
    }
}
