/*
 * Drives the camera through CameraRepository and keeps the shared DataCaptureContext's frame
 * source set to the repository's current camera, both at construction and after each switch;
 * permission checks are delegated to the injected SuspendPermissionReader.
 */
package com.belritra.demoapp.scanning.camera

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.TorchState
import com.belritra.demoapp.api.core.DataCaptureContextProvider
import com.belritra.demoapp.scanning.permission.SuspendPermissionReader
import javax.inject.Inject

class CameraUseCase @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val permissionReader: SuspendPermissionReader,
    private val dataCaptureContextProvider: DataCaptureContextProvider
) : CameraUpdateOperations, SuspendPermissionReader by permissionReader {

    init {
        val context = dataCaptureContextProvider.dataCaptureContext
        // A null camera skips setting the frame source.
        cameraRepository.camera?.let { context.setFrameSource(it) }
    }

    suspend fun enableCamera() {
        // enable only runs if requirePermission returns normally.
        requirePermission()
        cameraRepository.enable()
    }

    suspend fun disableCamera() {
        cameraRepository.disable()
    }

    suspend fun pause() {
        cameraRepository.pause()
    }

    fun updateSettings(settings: CameraSettings) {
        cameraRepository.updateSettings(settings)
    }

    override fun setTorchState(torchState: TorchState) {
        cameraRepository.torchState = torchState
    }

    override suspend fun switchCamera() {
        cameraRepository.switchCamera()
        val context = dataCaptureContextProvider.dataCaptureContext
        // Switching may replace the repository's camera, so the frame source is set again; a null
        // camera leaves the context's frame source unchanged.
        cameraRepository.camera?.let { context.setFrameSource(it) }
    }
}
