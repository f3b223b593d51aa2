// Stand-in for the capture SDK's DataCaptureContext, its listener, settings and version, and the DataCaptureMode
// interface. The SDK's licence check lives in the engine this replaces and stays in force: the stand-in accepts
// no licence key, reports the invalid-licence status to its listeners and hands no camera frame to a mode.
// Frames reach the modes only through processFrame, the context's frame processing (tests begin there).
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.core.common.ContextStatus
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.common.async.onMainThread
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSource
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

interface DataCaptureMode {
    var isEnabled: Boolean
    val dataCaptureContext: DataCaptureContext?
    fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?)

    /** Runs this mode's engine on one frame; the context calls it for enabled modes only. */
    fun _processFrame(frame: FrameData) = _dataCaptureModeImpl()?._processFrame(frame) ?: Unit

    /** The mode's engine side; modes that run in Kotlin here have none. */
    fun _dataCaptureModeImpl(): NativeDataCaptureMode? = null
}

interface DataCaptureContextListener {
    fun onModeAdded(context: DataCaptureContext, mode: DataCaptureMode) = Unit
    fun onModeRemoved(context: DataCaptureContext, mode: DataCaptureMode) = Unit
    fun onObservationStarted(context: DataCaptureContext) = Unit
    fun onObservationStopped(context: DataCaptureContext) = Unit
    fun onStatusChanged(dataCaptureContext: DataCaptureContext, contextStatus: ContextStatus) = Unit
    fun onFrameSourceChanged(dataCaptureContext: DataCaptureContext, frameSource: FrameSource?) = Unit
}

class DataCaptureContextSettings {
    private val properties = HashMap<String, Any>()

    fun setProperty(name: String, value: Any) {
        properties[name] = value
    }
}

class OpenSourceSoftwareLicenseInfo(val licenseText: String)

object DataCaptureVersion {
    const val VERSION_STRING = "0.0.0-stand-in"
    const val engineVersion = "ZXing 3.5.4"
    const val engineCommitHash = "none"
}

class DataCaptureContext private constructor(licenseKey: String) {
    private val listeners = CopyOnWriteArrayList<DataCaptureContextListener>()
    private val modes = CopyOnWriteArrayList<DataCaptureMode>()

    /** No key is accepted: a blank one is missing (code 12), any other is invalid (code 18). */
    private val status: ContextStatus = if (licenseKey.isBlank()) {
        ContextStatus(LICENSE_MISSING, "The license key is missing.", false)
    } else {
        ContextStatus(LICENSE_INVALID, "The license key is invalid.", false)
    }

    var frameSource: FrameSource? = null
        private set

    private val impl = NativeDataCaptureContext(this)

    fun _impl() = impl

    fun addListener(listener: DataCaptureContextListener) {
        if (listeners.addIfAbsent(listener)) {
            onMainThread {
                listener.onObservationStarted(this)
                listener.onStatusChanged(this, status)
            }
        }
    }

    fun removeListener(listener: DataCaptureContextListener) {
        if (listeners.remove(listener)) onMainThread { listener.onObservationStopped(this) }
    }

    fun addMode(mode: DataCaptureMode) {
        if (!modes.addIfAbsent(mode)) return
        mode._setDataCaptureContext(this)
        listeners.forEach { onMainThread { it.onModeAdded(this, mode) } }
    }

    fun removeMode(mode: DataCaptureMode) {
        if (!modes.remove(mode)) return
        mode._setDataCaptureContext(null)
        listeners.forEach { onMainThread { it.onModeRemoved(this, mode) } }
    }

    fun removeAllModes() = modes.forEach { removeMode(it) }

    fun setMode(mode: DataCaptureMode) {
        modes.filter { it != mode }.forEach { removeMode(it) }
        addMode(mode)
    }

    fun removeCurrentMode() = removeAllModes()

    fun setFrameSource(frameSource: FrameSource?) {
        if (this.frameSource === frameSource) return
        (this.frameSource as? Camera)?._attach(null)
        this.frameSource = frameSource
        (frameSource as? Camera)?._attach(this)
        listeners.forEach { onMainThread { it.onFrameSourceChanged(this, frameSource) } }
    }

    /** A frame from the camera: it passes the licence check only with a valid status, which no key gets. */
    internal fun onCameraFrame(frame: FrameData) {
        if (status.isValid) processFrame(frame)
    }

    /** The context's frame processing: runs every enabled mode on the frame, on the calling thread. */
    fun processFrame(frame: FrameData) {
        modes.filter { it.isEnabled }.forEach { it._processFrame(frame) }
    }

    class Builder internal constructor(private val licenseKey: String) {
        fun settings(settings: DataCaptureContextSettings) = this

        fun build() = DataCaptureContext(licenseKey)
    }

    companion object {
        private const val LICENSE_MISSING = 12
        private const val LICENSE_INVALID = 18
        private var shared: DataCaptureContext? = null

        @JvmField
        val DEVICE_ID: String = UUID.randomUUID().toString()

        @JvmStatic
        val openSourceSoftwareLicenseInfo = OpenSourceSoftwareLicenseInfo(
            "This stand-in decodes barcodes with ZXing (com.google.zxing:core 3.5.4), Apache License 2.0."
        )

        /** The shared context; it has no licence key until initialize is called. */
        @JvmStatic
        val sharedInstance: DataCaptureContext
            @Synchronized get() = shared ?: DataCaptureContext("").also { shared = it }

        /** Gives the shared context the app's licence key (which the stand-in then refuses). */
        @JvmStatic
        @Synchronized
        fun initialize(licenseKey: String): DataCaptureContext =
            DataCaptureContext(licenseKey).also { shared = it }

        @JvmStatic
        fun builder(licenseKey: String) = Builder(licenseKey)

    }
}
