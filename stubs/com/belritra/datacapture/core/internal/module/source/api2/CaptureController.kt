// Stand-in for the capture SDK's Camera2 capture controller (the camera is a device: no engine behind it) and the
// types its session code calls: the capture listener, frame events, the last capture result, the request parameters,
// the session handle and pending session, the request factory, and the camera open callbacks.
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.view.Surface
import java.util.concurrent.atomic.AtomicReference

interface CaptureListener {
    fun onConfigureFailed()
}

data class FrameStartedEvent(val timestamp: Long)

fun interface FrameEventHandle {
    fun use(event: FrameStartedEvent)
}

class FrameEvents(val handle: FrameEventHandle?)

class LastCaptureResult {
    val latest = AtomicReference<CaptureResultData?>()
}

interface CaptureSessionHandle

internal class PendingSession {
    @Volatile
    var isPending = false
    var session: CaptureSessionHolder? = null
}

/** The request values a session repeats; stateHash is the state's hash when they were last applied. */
class CaptureParameters {
    val state = HashMap<CaptureRequest.Key<*>, Any>()
    var stateHash = state.hashCode()
        private set

    /** Keeps the auto-focus mode that the camera reports. */
    fun update(result: CaptureResultData) {
        result.getAfMode()?.let { state[CaptureRequest.CONTROL_AF_MODE] = it }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyTo(builder: CaptureRequest.Builder): CaptureRequest {
        state.forEach { (key, value) -> builder.set(key as CaptureRequest.Key<Any>, value) }
        stateHash = state.hashCode()
        return builder.build()
    }
}

/** Hands the session's images to onImage and repeats its parameters on the configured session. */
internal class CaptureController(private val onImage: (Image) -> Unit = {}) : CaptureListener {
    var frameEvents: FrameEvents? = null
    @Volatile
    var isStarted = false
    var afMode = CameraMetadata.CONTROL_AF_MODE_OFF
    val resultHolder = LastCaptureResult()
    val parameters = CaptureParameters()
    val sessionHolder = PendingSession()
    @Volatile
    var configureFailed = false
        private set

    fun setCaptureSession(holder: CaptureSessionHolder) {
        sessionHolder.session = holder
        sessionHolder.isPending = true
        refresh()
    }

    fun refresh() {
        sessionHolder.session?.captureSession?.startRepeating(parameters, SessionCaptureListener(this))
    }

    fun handleImage(image: Image) = onImage(image)

    fun handleImageAlternate(image: Image) = onImage(image)

    override fun onConfigureFailed() {
        configureFailed = true
    }
}

internal object CaptureRequestFactory {
    fun buildPreviewRequest(device: CameraDevice, surface: Surface): CaptureRequest =
        CameraRequestUtils().buildPreviewRequest(device, surface)

    /** The session's readers are closed and the listener is told. */
    fun onConfigureFailed(config: CaptureSessionConfig, listener: CaptureListener) {
        config.imageTargets.forEach { it.reader.close() }
        listener.onConfigureFailed()
    }
}

internal class CleanupCaptureCallback : CameraCaptureSession.CaptureCallback()

internal object EmptyCaptureCallback : ResultCallback {
    override fun onCaptureCompleted(captureResult: CaptureResultData) = Unit
    override fun onCaptureStarted(timestamp: Long) = Unit
}

abstract class CameraOpenCallback {
    @Volatile
    var isActive = true
    abstract fun onOpened(device: CameraDevice)
    abstract fun onFailure()
}

/** Hands an opened device to the callback while it is still the active one; else, and on errors, closes it. */
internal class CameraDeviceStateCallback(private val callback: CameraOpenCallback) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        if (callback.isActive) callback.onOpened(camera) else camera.close()
    }

    override fun onDisconnected(camera: CameraDevice) = camera.close()

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
        callback.onFailure()
    }
}

/** Orders sizes by area, smallest first. */
class SizeComparator : Comparator<android.util.Size> {
    override fun compare(a: android.util.Size, b: android.util.Size) = (a.width.toLong() * a.height).compareTo(b.width.toLong() * b.height)
}
