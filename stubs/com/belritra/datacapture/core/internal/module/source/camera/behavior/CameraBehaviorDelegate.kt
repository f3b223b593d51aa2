// Stand-in for the capture SDK's camera behaviour delegate, written from CameraBehaviorController: what a camera asks
// of it for torch, settings, resolution and zoom.
package com.belritra.datacapture.core.internal.module.source.camera.behavior

import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState

internal interface CameraBehaviorDelegate {
    val torchState: TorchState
    fun applySettings(settings: CameraSettings, whenDone: Runnable?)
    fun applyTorchState(state: TorchState, whenDone: () -> Unit)
    fun applyResolution(resolution: String)
    fun applyCameraSettings(camera: Camera, cameraSettings: CameraSettings)
    fun onFrameSourceStateChanged(camera: Camera, newState: FrameSourceState)
    fun refreshZoom(camera: Camera)
}
