/*
 * Drives the camera repository and the ID scanning SDK together through start, resume, pause and
 * stop. Start attaches the camera as the capture context's frame source, and stop detaches it
 * again.
 */
package com.belritra.demoapp.idscanning

import com.belritra.datacapture.core.source.TorchState
import com.belritra.demoapp.idscanning.camera.CameraPermissionRepository
import com.belritra.demoapp.idscanning.camera.CameraRepository
import javax.inject.Inject

class IdCaptureAndCameraController @Inject constructor(
    private val sdkIdScanning: SdkIdScanning,
    private val cameraRepository: CameraRepository,
    private val cameraPermissionRepository: CameraPermissionRepository,
    private val dataCaptureContextProvider: DataCaptureContextProvider
) : ScanningController {

    override fun start() {
        val camera = cameraRepository.getCameraForScanning()
        camera.desiredTorchState = TorchState.OFF
        // The torch is forced off at once, but enabling, attaching and starting the scan wait for
        // camera permission and may run after start returns.
        cameraPermissionRepository.whenHasCameraPermission {
            cameraRepository.enable()
            dataCaptureContextProvider.dataCaptureContext.setFrameSource(camera)
            sdkIdScanning.start()
        }
    }

    override fun resume() {
        cameraRepository.enable()
        sdkIdScanning.resume()
    }

    override fun pause() {
        cameraRepository.pause()
        sdkIdScanning.pause()
    }

    override fun stop() {
        // The frame source is cleared from the context before the camera is disabled and scanning
        // stops.
        dataCaptureContextProvider.dataCaptureContext.setFrameSource(null)
        cameraRepository.disable()
        sdkIdScanning.stop()
    }

}
