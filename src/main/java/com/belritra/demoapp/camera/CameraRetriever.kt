/*
 * A lazily created singleton that wraps Camera.getCamera and remembers the result for each
 * position. Before a camera is fetched again, a cached camera that is not OFF is switched off and
 * locked through CameraSwitcher if its native API differs from the settings' "api" value, or if
 * the settings hold no Int value for it. getDefaultCamera tries the world-facing camera first and
 * then the user-facing one.
 */
package com.belritra.demoapp.camera

import com.belritra.datacapture.core.internal.module.source.NativeCameraApi
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState

/**
 * Keeps the last camera per position and switches a running cached camera off
 * before it is requested again without the same camera API in the settings.
 */
class CameraRetriever private constructor(
    private val cameraSwitcher: CameraSwitcher
) {
    companion object {
        @JvmStatic
        val instance: CameraRetriever by lazy {
            CameraRetriever(CameraSwitcher.instance)
        }
    }

    /**
     * Null results are stored as well, so a failed lookup replaces any earlier camera for that
     * position.
     */
    private val cameras = mutableMapOf<CameraPosition, Camera?>()

    /**
     * Synchronized so the check-and-switch and the map update for one request are not interleaved
     * with another thread's request.
     */
    @Synchronized
    fun getCamera(
        position: CameraPosition,
        settings: CameraSettings?
    ): Camera? {
        cameras[position]?.let {
            val api = it._impl().api.asInt()
            // Example: the cached camera uses CAMERA2 (2) and the settings say 1, so a running
            // camera is switched off before the new request.
            val settingsCameraApi = settings?.getCameraApi() as? Int
            if ((settingsCameraApi == null || api != settingsCameraApi)
                && it.currentState != FrameSourceState.OFF
            ) {
                cameraSwitcher.switchCameraOffAndLock(it)
            }
        }
        return Camera.getCamera(position, settings).also {
            cameras[position] = it
        }
    }

    /**
     * Gives the same numbers that CameraSettingsHelper writes as CAMERA_API1_VALUE and
     * CAMERA_API2_VALUE.
     */
    private fun NativeCameraApi.asInt(): Int {
        return when (this) {
            NativeCameraApi.CAMERA1 -> 1
            NativeCameraApi.CAMERA2 -> 2
        }
    }

    fun getDefaultCamera(settings: CameraSettings?): Camera? {
        return getCamera(CameraPosition.WORLD_FACING, settings)
            ?: getCamera(CameraPosition.USER_FACING, settings)
    }
}
