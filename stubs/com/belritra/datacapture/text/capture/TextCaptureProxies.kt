// Stand-in for the text SDK's generated proxy layer of TextCapture, TextCaptureSettings and TextCaptureSession:
// their proxy interfaces and the adapters that read and write the engine objects, the session provider, the
// feedback bridge and the converter of engine frames.
package com.belritra.datacapture.text.capture

import com.belritra.datacapture.core.common.Direction
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.text.data.CapturedText
import com.belritra.datacapture.text.feedback.TextCaptureFeedback
import com.belritra.datacapture.text.internal.module.capture.NativeTextCapture
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSession
import com.belritra.datacapture.text.internal.module.capture.NativeTextCaptureSettings

interface TextCaptureProxy {
    fun _dataCaptureModeImpl(): NativeDataCaptureMode
    fun _impl(): NativeTextCapture
    fun _setTextCapture(textCapture: TextCapture)
    fun _textCapture(): TextCapture
    var pointOfInterest: PointWithUnit?
    var isEnabled: Boolean
}

interface TextCaptureSettingsProxy {
    var recognitionDirection: Direction
    fun _impl(): NativeTextCaptureSettings
}

internal class TextCaptureSettingsProxyAdapter(private val impl: NativeTextCaptureSettings) : TextCaptureSettingsProxy {
    override var recognitionDirection: Direction
        get() = impl.userRecognitionDirection
        set(value) {
            impl.userRecognitionDirection = value
        }

    override fun _impl() = impl
}

interface TextCaptureSessionProxy {
    val frameSequenceId: Long
    val newlyCapturedTexts: List<CapturedText>
    fun toJson(): String
}

internal class TextCaptureSessionProxyAdapter(private val impl: NativeTextCaptureSession) : TextCaptureSessionProxy {
    override val frameSequenceId get() = impl.frameSequenceId
    override val newlyCapturedTexts get() = impl.newlyCapturedTexts.map { CapturedText(it.value) }
    override fun toJson() = impl.toJson()
}

/** Hands the mode's engine session to TextCaptureSession when it is first read. */
internal class TextCaptureAdapterProvider(private val impl: NativeTextCapture) : () -> NativeTextCaptureSession {
    override fun invoke() = impl.session
}

/** The engine's success feedback: emits the TextCaptureFeedback's success feedback. */
internal class NativeFeedbackAdapter(private val feedback: TextCaptureFeedback) : NativeFeedback() {
    override fun emit() = feedback.success.emit()

    override fun onLoadResources() = Unit

    override fun onFreeResources() = feedback.success.release()
}

internal object TextNativeTypeFactory {
    fun convert(frameData: NativeFrameData): FrameData = CoreNativeTypeFactory.convert(frameData)
}
