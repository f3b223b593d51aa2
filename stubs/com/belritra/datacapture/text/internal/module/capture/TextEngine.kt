// Stand-in for the text capture engine (no OCR engine here): NativeTextCapture, its settings, session, listener
// and OCR licence provider. The mode keeps its state; on a frame from the context's frame processing it runs the
// external OCR backend registered with it, if any, keeps the texts that match the settings' regex and reports them.
package com.belritra.datacapture.text.internal.module.capture

import com.belritra.datacapture.core.common.Direction
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.area.NativeLocationSelection
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.internal.sdk.common.geometry.NativeImageBuffer
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.internal.sdk.ocr.NativeExternalOcrBackend
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class NativeTextCaptureSettings private constructor() {
    var duplicateFilterMillis = 0
    var licenseKey = ""
    var licensee = ""
    var recognitionBackend = ""
    var kOutOfNFilterWindowSize = 0
    var kOutOfNFilterThreshold = 0
    var userRecognitionDirection = Direction.LEFT_TO_RIGHT
    var regex = ""
    var locationSelection: NativeLocationSelection? = null
        private set

    fun setLocationSelection(selection: NativeLocationSelection?) {
        locationSelection = selection
    }

    companion object {
        @JvmStatic
        fun createFromJson(json: NativeJsonValue): NativeTextCaptureSettings =
            NativeTextCaptureSettings()
    }
}

class NativeCapturedText(val value: String)

class NativeTextCaptureSession {
    var frameSequenceId = 0L
        private set
    var newlyCapturedTexts: List<NativeCapturedText> = emptyList()
        private set

    internal fun update(texts: List<NativeCapturedText>) {
        frameSequenceId++
        newlyCapturedTexts = texts
    }

    fun toJson(): String = JSONObject()
        .put("frameSequenceId", frameSequenceId)
        .put("newlyCapturedTexts", JSONArray(newlyCapturedTexts.map { JSONObject().put("value", it.value) }))
        .toString()
}

abstract class NativeTextCaptureListener {
    abstract fun onObservationStarted(mode: NativeTextCapture)

    abstract fun onObservationStopped(mode: NativeTextCapture)

    abstract fun onScan(textCapture: NativeTextCapture, session: NativeTextCaptureSession, frameData: NativeFrameData)
}

class NativeTextCapture private constructor(private var settings: NativeTextCaptureSettings) {
    private val listeners = CopyOnWriteArrayList<NativeTextCaptureListener>()
    private var backend: NativeExternalOcrBackend? = null
    private var successFeedback: NativeFeedback? = null
    private val mode = object : NativeDataCaptureMode() {
        override fun _processFrame(frame: FrameData) = process(frame)
    }
    val session = NativeTextCaptureSession()
    var pointOfInterest: PointWithUnit? = null
    var isEnabled = true

    fun asDataCaptureMode(): NativeDataCaptureMode = mode

    fun addListenerAsync(listener: NativeTextCaptureListener) {
        if (listeners.addIfAbsent(listener)) listener.onObservationStarted(this)
    }

    fun registerExternalOcrBackend(backend: NativeExternalOcrBackend) {
        this.backend = backend
    }

    fun setSuccessFeedback(feedback: NativeFeedback) {
        successFeedback = feedback
    }

    fun applySettingsWrapped(settings: NativeTextCaptureSettings): NativeWrappedFuture {
        this.settings = settings
        return NativeWrappedFuture()
    }

    /** Without an OCR backend no text is recognised; a frame the backend fails on, or
     * with no matching text, reports nothing. */
    private fun process(frame: FrameData) {
        val ocr = backend ?: return
        val buffer = frame.imageBuffer.let { NativeImageBuffer(it.width, it.height, it.planes) }
        val frameData = NativeFrameData(buffer)
        ocr.onBeforeNextFrame(frameData)
        if (!ocr.processFrame(buffer)) return
        val regex = settings.regex.takeIf { it.isNotEmpty() }?.toRegex()
        val texts = ocr.getLastResults().map { it.text }.filter { regex == null || regex.matches(it) }
        session.update(texts.map(::NativeCapturedText))
        if (texts.isEmpty()) return
        successFeedback?.emit()
        listeners.forEach { it.onScan(this, session, frameData) }
    }

    companion object {
        @JvmStatic
        fun create(context: NativeDataCaptureContext?, settings: NativeTextCaptureSettings) = NativeTextCapture(settings)
    }
}

/** The engine's source of the OCR licence; no OCR engine here, so it holds none. */
class NativeOcrLicenseProvider private constructor() {
    companion object {
        @JvmStatic
        fun create() = NativeOcrLicenseProvider()
    }
}
