/*
 * Holds the current Camera and moves it between on, off and standby through suspending calls that
 * turn CameraSwitcher's callback into a Boolean. enable, disable and pause all go through
 * changeState, which reads the camera field at call time, so switchCamera disables before it
 * replaces the field. cameraSwitcher is field-injected and must be set before any state change
 * runs with a camera present.
 */
package com.belritra.demoapp.scanning.camera

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.FrameSourceState.OFF
import com.belritra.datacapture.core.source.FrameSourceState.ON
import com.belritra.datacapture.core.source.FrameSourceState.STANDBY
import com.belritra.datacapture.core.source.TorchState
import com.belritra.demoapp.camera.CameraSwitcher
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CameraRepository @Inject constructor(private val cameraProvider: CameraProvider) {

    /**
     * Resolved once when the repository is built, so later changes to the provider's position are
     * not picked up. Only switchCamera replaces it.
     */
    var camera: Camera? = cameraProvider.camera
        private set

    /**
     * Reads OFF when there is no camera, and writes are dropped in that case.
     */
    var torchState: TorchState
        get() = camera?.desiredTorchState ?: TorchState.OFF
        set(value) {
            camera?.let { it.desiredTorchState = value }
        }

    fun updateSettings(cameraSettings: CameraSettings) {
        camera?.applySettings(cameraSettings)
    }

    @Inject
    lateinit var cameraSwitcher: CameraSwitcher

    /**
     * Resumes with false when there is no camera, with true when no transition is needed, and
     * otherwise with whatever the switcher's callback reports.
     */
    suspend fun enable(): Boolean = suspendCoroutine { continuation ->
        changeState(continuation, ON)
    }

    suspend fun disable(): Boolean = suspendCoroutine { continuation ->
        changeState(continuation, OFF)
    }

    suspend fun pause(): Boolean = suspendCoroutine { continuation ->
        changeState(continuation, STANDBY)
    }

    /**
     * Turns to the other camera, rear or front. The current one is turned off, and the other one
     * is turned on if the current one was on. Without another camera, nothing changes.
     */
    suspend fun switchCamera() {
        // A front camera selects the rear one; anything else, including no camera at all, asks for
        // the front one.
        val other = (if (camera?.position == CameraPosition.USER_FACING) cameraProvider.rearCamera
        else cameraProvider.frontCamera) ?: return
        // Read before disable alters the current camera's state.
        val wasOn = camera?.desiredState == ON
        disable()
        camera = other
        if (wasOn) enable()
    }

    /**
     * ON is allowed from OFF or STANDBY, OFF from ON or STANDBY, and STANDBY only from ON; for
     * example, pausing a camera that is OFF gives false, so changeState resumes with true without
     * calling the switcher. Any other requested state passes.
     */
    private fun shouldChangeState(camera: Camera, requestedState: FrameSourceState) =
        when (requestedState) {
            ON -> camera.desiredState in listOf(OFF, STANDBY)
            OFF -> camera.desiredState in listOf(ON, STANDBY)
            STANDBY -> camera.desiredState == ON
            else -> true
        }

    private fun changeState(
        continuation: Continuation<Boolean>,
        desiredState: FrameSourceState
    ) {
        val camera = camera
        if (camera == null) {
            continuation.resume(false)
            return
        }
        if (shouldChangeState(camera, desiredState)) {
            if (desiredState == OFF && torchState == TorchState.ON) {
                cameraSwitcher.switchCameraState(camera, OFF) {
                    continuation.resume(it)
                }
            } else {
                cameraSwitcher.switchCameraState(camera, desiredState) {
                    continuation.resume(it)
                }
            }
        } else {
            continuation.resume(true)
        }
    }
}
