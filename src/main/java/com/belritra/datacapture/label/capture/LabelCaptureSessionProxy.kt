/*
 * Declares the session values read from a NativeLabelCaptureSession, each mapped by nativeName to
 * the native getter that supplies it.
 */
package com.belritra.datacapture.label.capture

import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.datacapture.label.internal.module.capture.NativeLabelCaptureSession
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

@ProxyAdapter(
    NativeLabelCaptureSession::class,
)
interface LabelCaptureSessionProxy {
    @ProxyFunction(
        nativeName = "getLabels",
        property = "capturedLabels",
    )
    /**
     * LabelCaptureSessionProxyAdapter converts the native labels and builds a new mutable list on
     * each read, so edits to it do not reach the native session.
     */
    val capturedLabels: MutableList<CapturedLabel>

    /**
     * The sequence ID of the frame that was last processed by [LabelCapture].
     */
    @ProxyFunction(
        nativeName = "getFrameSeqIdAndroid",
        property = "frameSequenceId",
    )
    val frameSequenceId: Long

    @ProxyFunction(
        nativeName = "getLastFrameId",
        property = "lastProcessedFrameId",
    )
    val lastProcessedFrameId: Int

    @ProxyFunction(
        nativeName = "getCapturedLabelsCount",
        property = "_capturedLabelsCount",
    )
    /**
     * Read from the native count getter, not from the size of capturedLabels.
     */
    val _capturedLabelsCount: Int

    /**
     * Gets the JSON representation of this object.
     */
    @ProxyFunction(
        nativeName = "toJson",
    )
    fun toJson(): String
}
