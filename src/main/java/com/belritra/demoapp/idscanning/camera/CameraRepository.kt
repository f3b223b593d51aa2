/*
 * Owns the world-facing camera used for ID scanning and switches it on or off through the injected
 * CameraSwitcher. The camera is built lazily on first access with IdCapture's recommended
 * settings, so cameraRetriever must be injected before any method here runs. enable and pause
 * first check the camera's desired state. They report false without switching when there is no
 * camera or the state already matches; otherwise the switcher receives the callback.
 */
package com.belritra.demoapp.idscanning.camera

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.id.capture.IdCapture
import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.camera.CameraUtils
import javax.inject.Inject

class CameraRepository @Inject constructor(
    private val crashlytics: FirebaseCrashlytics
) {

    @Inject
    lateinit var cameraRetriever: CameraRetriever

    @Inject
    lateinit var cameraSwitcher: CameraSwitcher

    /**
     * Computed once; a null result is cached as well, so later calls do not retry the lookup.
     */
    private val camera: Camera? by lazy {
        CameraUtils.cameraForPreferredPosition(
            CameraPosition.WORLD_FACING,
            IdCapture.createRecommendedCameraSettings(),
            cameraRetriever,
            crashlytics
        )
    }

    fun getCameraForScanning(): Camera? {
        return camera
    }

    fun enable(whenDone: (Boolean) -> Unit) = camera?.let {
        if (!isEnabled()) {
            cameraSwitcher.switchCameraState(it, FrameSourceState.ON, whenDone)
        } else {
            whenDone(false)
        }
    } ?: whenDone(false)

    fun pause(whenDone: (Boolean) -> Unit) = camera?.let {
        if (isEnabled()) {
            cameraSwitcher.switchCameraState(it, FrameSourceState.OFF, whenDone)
        } else {
            whenDone(false)
        }
    } ?: whenDone(false)

    /**
     * A missing camera counts as not enabled.
     */
    private fun isEnabled() = camera?.let { it.desiredState == FrameSourceState.ON } ?: false
}
