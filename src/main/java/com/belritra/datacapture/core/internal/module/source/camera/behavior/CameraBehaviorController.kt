/*
 * Mirrors the camera proxy's torch state, zoom factor, zoom levels and zoom range, plus the last
 * applied CameraSettings, so that listeners hear only about real changes. Torch requests go to the
 * proxy asynchronously and are recorded and broadcast only when the proxy's callback reports
 * success. Zoom values come either from the proxy or from incoming settings, and updateZoom
 * compares them with the cached values. The listener collections come from the torch and zoom
 * holders through delegation, so the sets filled by the add and remove methods are the ones
 * iterated here.
 */
package com.belritra.datacapture.core.internal.module.source.camera.behavior

import com.belritra.datacapture.core.extensions.Callback
import com.belritra.datacapture.core.internal.module.extensions.FloatExtensions
import com.belritra.datacapture.core.internal.module.source.camera.behavior.torch.TorchListenerHolder
import com.belritra.datacapture.core.internal.module.source.camera.behavior.torch.TorchListenerRegistry
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.InternalZoomListener
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.ZoomListenerHolder
import com.belritra.datacapture.core.internal.module.source.camera.behavior.zoom.ZoomListenerRegistry
import com.belritra.datacapture.core.internal.module.source.dynamicresolution.DynamicResolutionUtils
import com.belritra.datacapture.core.internal.sdk.extensions.andThen
import com.belritra.datacapture.core.source.AndroidCameraProxyAdapter
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchListener
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.source.ZoomListener
import java.util.concurrent.atomic.AtomicReference

// Keeps torch, zoom and settings state of the native camera proxy and notifies the listeners.
internal class CameraBehaviorController(
    private val cameraProxy: AndroidCameraProxyAdapter
) : TorchListenerRegistry by TorchListenerHolder(),
    ZoomListenerRegistry by ZoomListenerHolder(),
    CameraBehaviorDelegate {

    /**
     * Starts with default settings and is replaced by applySettings and applyCameraSettings.
     * applyResolution passes the stored object to setResolution and then reapplies that same
     * object.
     */
    val settingsRef: AtomicReference<CameraSettings?> = AtomicReference(CameraSettings())
    /**
     * Changes only inside the success callback of applyTorchState.
     */
    override var torchState: TorchState = TorchState.OFF
        private set

    var zoomFactor: Float = cameraProxy._impl().zoomFactor
        private set

    /**
     * Copied into a Set so that the comparison in updateZoom ignores order and duplicates.
     */
    var zoomLevels: Set<Float> = cameraProxy._impl().zoomLevels.toSet()
        private set

    /**
     * Built from the min and max of availableZoomRange and compared by value in updateZoom.
     */
    var zoomRange: ClosedFloatingPointRange<Float> =
        cameraProxy._impl().cameraInfo.availableZoomRange.let { it.min.rangeTo(it.max) }
        private set

    init {
        cameraProxy._applyTorchStateAsync(torchState) // this applies a OFF to a camera
    }

    override fun applySettings(settings: CameraSettings, whenDone: Runnable?) {
        // The settings are stored before the proxy call, so applyResolution sees them even while
        // the apply is still pending.
        settingsRef.set(settings)
        cameraProxy._applySettings(settings).andThen(whenDone)
    }

    override fun applyTorchState(state: TorchState, whenDone: () -> Unit) {
        // A request for the current state skips the proxy and completes immediately.
        if (this.torchState != state) {
            cameraProxy._applyTorchStateAsync(state)
                .andThen(Callback {
                    // On failure, torchState keeps its old value and no listener is told, but
                    // whenDone still runs below.
                    if (it) {
                        // The state is assigned before listeners are notified, so a listener that
                        // reads torchState sees the new value.
                        torchState = state
                        strongTorchListeners.forEach { listener ->
                            listener.onTorchStateChanged(state)
                        }
                        // Weak entries whose listener has been collected return null from get()
                        // and are skipped.
                        torchListeners.forEach { item ->
                            item.get()?.onTorchStateChanged(state)
                        }
                    }
                    whenDone()
                })
        } else {
            whenDone()
        }
    }

    override fun applyResolution(resolution: String) {
        // Falls back to default settings if the reference holds null.
        val cameraSettings = settingsRef.get() ?: CameraSettings()

        DynamicResolutionUtils.setResolution(cameraSettings, resolution)
        applySettings(cameraSettings, null)
    }

    override fun applyCameraSettings(camera: Camera, cameraSettings: CameraSettings) {
        // Only stores the settings and updates the cached zoom from them; no call reaches the
        // proxy.
        settingsRef.set(cameraSettings)
        updateZoom(camera, cameraSettings.zoomFactor, cameraSettings.zoomLevels)
    }

    override fun onFrameSourceStateChanged(camera: Camera, newState: FrameSourceState) {
        // Reads the current values from the proxy rather than from the stored settings.
        val newZoomFactor = cameraProxy._impl().zoomFactor
        val newZoomLevels = cameraProxy._impl().zoomLevels.toSet()
        updateZoom(camera, newZoomFactor, newZoomLevels)
    }

    override fun refreshZoom(camera: Camera) {
        val zoomFactor = cameraProxy._impl().zoomFactor
        val zoomLevels = cameraProxy._impl().zoomLevels.toSet()
        updateZoom(camera, zoomFactor, zoomLevels)
    }

    fun updateZoom(
        camera: Camera,
        newZoomFactor: Float,
        newZoomLevels: Set<Float>
    ) {
        val currentZoomFactor = zoomFactor
        // If the cached factor is 1.0 and the new one is 2.0, the cache becomes 2.0 and each
        // listener receives (camera, 1.0, 2.0).
        if (!FloatExtensions.approximatelyEqual(newZoomFactor, currentZoomFactor)) {
            zoomFactor = newZoomFactor
            zoomListeners.forEach { listener ->
                listener.onZoomLevelChanged(camera, currentZoomFactor, newZoomFactor)
            }
            internalZoomListeners.forEach { item ->
                item.get()?.onZoomLevelChanged(camera, currentZoomFactor, newZoomFactor)
            }
        }

        // The range is always read fresh from the proxy, even when the levels come from settings.
        val newZoomRange = cameraProxy._impl().cameraInfo.availableZoomRange.let {
            it.min.rangeTo(it.max)
        }
        // This check is independent of the factor check. A change in either levels or range
        // updates both caches and notifies only the internal listeners.
        if (newZoomLevels != zoomLevels || newZoomRange != zoomRange) {
            zoomLevels = newZoomLevels
            zoomRange = newZoomRange
            internalZoomListeners.forEach { item ->
                item.get()?.onZoomLevelsChanged(camera, newZoomLevels)
            }
        }
    }
}
