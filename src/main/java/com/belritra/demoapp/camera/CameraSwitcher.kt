/*
 * Switches a camera's frame source state through one lazily created shared instance. When the
 * target is OFF while the desired torch state is ON, it first switches the torch off and starts
 * the state change only in that switch's completion, so the two steps run in order.
 * switchCameraState is asynchronous and reports the Boolean result through a lambda wrapped as a
 * Callback. switchCameraOffAndLock instead blocks its caller while the camera turns off.
 */
package com.belritra.demoapp.camera

import com.belritra.datacapture.core.extensions.Callback
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/*
 * Implements common logic to flip the camera state: when switching the camera
 * off while the torch (aka "flashlight") is on, the torch is disabled first.
 */
class CameraSwitcher private constructor() {

    fun switchCameraState(camera: Camera, state: FrameSourceState, whenDone: (Boolean) -> Unit = {}) {
        if (state == FrameSourceState.OFF && camera.desiredTorchState == TorchState.ON) {
            camera._switchToDesiredTorchState(TorchState.OFF) {
                switchCameraStateInternal(camera, state, whenDone)
            }
        } else {
            switchCameraStateInternal(camera, state, whenDone)
        }
    }

    /**
     * Requests torch OFF regardless of its current state, then camera OFF inside that completion.
     * It blocks the calling thread until the OFF switch reports or five seconds pass; the result
     * is ignored and an interrupt ends the wait silently.
     */
    fun switchCameraOffAndLock(camera: Camera) {
        val latch = CountDownLatch(1)

        camera._switchToDesiredTorchState(TorchState.OFF) {
            camera.switchToDesiredState(FrameSourceState.OFF, Callback {
                latch.countDown()
            })
        }

        try {
            latch.await(CAMERA_SWITCH_TIMEOUT_IN_SEC, TimeUnit.SECONDS)
        } catch (ignore: InterruptedException) {
        }
    }

    private fun switchCameraStateInternal(
        camera: Camera,
        state: FrameSourceState,
        whenDone: (Boolean) -> Unit
    ) {
        camera.switchToDesiredState(state, WrappedCallback(whenDone))
    }

    companion object {
        @JvmStatic
        val instance: CameraSwitcher by lazy { CameraSwitcher() }
        private const val CAMERA_SWITCH_TIMEOUT_IN_SEC: Long = 5
    }
}
