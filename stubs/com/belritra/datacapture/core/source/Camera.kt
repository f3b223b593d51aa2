// Stand-in for the capture SDK's camera and frame source types. The camera is a device: this one reads its
// frames from the image files (png, jpg, bmp, gif; in name order, each once) in the folder that the system
// property belritra.camera.frames names (none: no frames), and keeps the state, torch, settings and zoom callers use
// (it cannot zoom: its zoom range is 1..1; the SDK's own zoom listeners hear of changed zoom settings).
package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.async.Callback
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.InternalZoomListener
import java.lang.ref.WeakReference
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

enum class FrameSourceState { ON, OFF, STANDBY }

enum class TorchState { OFF, ON, AUTO }

enum class CameraPosition { WORLD_FACING, USER_FACING }

enum class VideoResolution { AUTO, HD, FULL_HD, UHD4K, MAX_RESOLUTION, QUAD_HD }

enum class FocusGestureStrategy { NONE, MANUAL_UNTIL_CAPTURE }

enum class ScanIntention { MANUAL, SMART, SMART_SELECTION }

enum class SelectionMode { AUTO, ON, OFF }

interface FrameSourceListener {
    fun onStateChanged(frameSource: FrameSource, newState: FrameSourceState) = Unit
    fun onObservationStarted(frameSource: FrameSource) = Unit
    fun onObservationStopped(frameSource: FrameSource) = Unit
    fun onFrameOutput(frameSource: FrameSource, frame: FrameData) = Unit
}

interface FrameSource {
    val currentState: FrameSourceState
    val desiredState: FrameSourceState
    fun switchToDesiredState(state: FrameSourceState, whenDone: Callback<Boolean>? = null)
    fun addListener(listener: FrameSourceListener)
    fun removeListener(listener: FrameSourceListener)
}

class CameraSettings() {
    private val properties = HashMap<String, Any>()
    var preferredResolution = VideoResolution.AUTO
    var zoomFactor = 1f
    var zoomLevels: Set<Float> = emptySet()
    var zoomGestureZoomFactor = 2f
    var maxFrameRate = 30f
    var shouldPreferSmoothAutoFocus = false
    var focusGestureStrategy = FocusGestureStrategy.MANUAL_UNTIL_CAPTURE

    constructor(other: CameraSettings) : this() {
        properties.putAll(other.properties)
        preferredResolution = other.preferredResolution
        zoomFactor = other.zoomFactor
        zoomLevels = other.zoomLevels
        zoomGestureZoomFactor = other.zoomGestureZoomFactor
        maxFrameRate = other.maxFrameRate
        shouldPreferSmoothAutoFocus = other.shouldPreferSmoothAutoFocus
        focusGestureStrategy = other.focusGestureStrategy
    }

    /** A null value clears the property. */
    fun setProperty(name: String, value: Any?) {
        if (value == null) properties.remove(name) else properties[name] = value
    }

    fun getProperty(name: String): Any? = properties[name]
}

/** What the engine knows of a camera: the Android camera API it runs on (settings property "api": 1 or 2), zoom. */
class CameraImpl internal constructor(
    val api: NativeCameraApi,
    val zoomFactor: Float = 1f,
    val zoomLevels: Collection<Float> = emptySet(),
) {
    val cameraInfo = CameraZoomInfo()
}

class CameraZoomInfo {
    val availableZoomRange = ZoomRange(1f, 1f)
}

class ZoomRange(val min: Float, val max: Float)

class Camera private constructor(val position: CameraPosition) : FrameSource {
    private val listeners = CopyOnWriteArrayList<FrameSourceListener>()
    private var context: DataCaptureContext? = null
    private var feeder: Thread? = null
    private var settings = CameraSettings()

    override var currentState = FrameSourceState.OFF
        private set
    override var desiredState = FrameSourceState.OFF
        private set

    var desiredTorchState = TorchState.OFF
    val isTorchAvailable: Boolean
        get() = position == CameraPosition.WORLD_FACING

    private val zoomListeners = CopyOnWriteArrayList<WeakReference<InternalZoomListener>>()

    fun _impl() = CameraImpl(
        if (settings.getProperty("api") == 1) NativeCameraApi.CAMERA1 else NativeCameraApi.CAMERA2,
        settings.zoomFactor,
        settings.zoomLevels,
    )

    fun applySettings(settings: CameraSettings, whenDone: Runnable? = null) {
        val old = this.settings
        this.settings = CameraSettings(settings)
        zoomListeners.forEach { ref ->
            val listener = ref.get() ?: return@forEach
            if (old.zoomFactor != settings.zoomFactor) listener.onZoomLevelChanged(this, old.zoomFactor, settings.zoomFactor)
            if (old.zoomLevels != settings.zoomLevels) listener.onZoomLevelsChanged(this, settings.zoomLevels)
        }
        whenDone?.run()
    }

    fun _applyZoomFactor(zoomFactor: Float) = applySettings(CameraSettings(settings).also { it.zoomFactor = zoomFactor })

    internal fun _addWeakZoomListener(listener: InternalZoomListener) {
        if (zoomListeners.none { it.get() === listener }) zoomListeners.add(WeakReference(listener))
    }

    internal fun _removeWeakZoomListener(listener: InternalZoomListener) {
        zoomListeners.removeAll { it.get() === listener || it.get() == null }
    }

    fun _switchToDesiredTorchState(state: TorchState, whenDone: (() -> Unit)?) {
        desiredTorchState = state
        whenDone?.invoke()
    }

    override fun switchToDesiredState(state: FrameSourceState, whenDone: Callback<Boolean>?) {
        desiredState = state
        if (currentState != state) {
            currentState = state
            listeners.forEach { it.onStateChanged(this, state) }
            feed()
        }
        whenDone?.run(true)
    }

    override fun addListener(listener: FrameSourceListener) {
        if (listeners.addIfAbsent(listener)) listener.onObservationStarted(this)
    }

    override fun removeListener(listener: FrameSourceListener) {
        if (listeners.remove(listener)) listener.onObservationStopped(this)
    }

    internal fun _attach(context: DataCaptureContext?) {
        this.context = context
        feed()
    }

    /** While on and attached to a context, hands each frame file once to the listeners and the context. */
    @Synchronized
    private fun feed() {
        if (currentState != FrameSourceState.ON || context == null || feeder?.isAlive == true) return
        val files = frameFiles() ?: return
        feeder = Thread {
            for (file in files) {
                if (currentState != FrameSourceState.ON) break
                val frame = readFrame(file) ?: continue
                listeners.forEach { it.onFrameOutput(this, frame) }
                context?.onCameraFrame(frame)
            }
        }.apply { isDaemon = true; start() }
    }

    companion object {
        private val cameras = HashMap<CameraPosition, Camera>()

        @JvmStatic
        @Synchronized
        fun getCamera(position: CameraPosition, settings: CameraSettings? = null): Camera? =
            cameras.getOrPut(position) { Camera(position) }.also { camera -> settings?.let { camera.applySettings(it) } }

        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings? = null) = getCamera(CameraPosition.WORLD_FACING, settings)

        private fun frameFiles(): List<File>? = System.getProperty("belritra.camera.frames")?.let { dir ->
            File(dir).listFiles { f -> f.extension.lowercase() in setOf("png", "jpg", "jpeg", "bmp", "gif") }
                ?.sortedBy { it.name }
        }

        private fun readFrame(file: File): FrameData? {
            val image = ImageIO.read(file) ?: return null
            val luminance = ByteArray(image.width * image.height)
            for (y in 0 until image.height) for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                val l = (299 * (rgb shr 16 and 0xff) + 587 * (rgb shr 8 and 0xff) + 114 * (rgb and 0xff)) / 1000
                luminance[y * image.width + x] = l.toByte()
            }
            val buffer = ImageBuffer(image.width, image.height, listOf(ImagePlane(luminance, image.width, 1)))
            return object : FrameData {
                override val imageBuffer = buffer
            }
        }
    }
}
