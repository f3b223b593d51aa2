/*
 * Holds a world-facing primary camera and a user-facing secondary camera for a scanner screen, and
 * changes their frame source state only through CameraSwitcher. initializeCamera must run first to
 * fill both fields. Start, stop and zoom then act on whichever camera the DataCaptureView's
 * context is using, falling back to the primary. onDestroyView removes the switch control, turns
 * the camera off and clears both fields.
 */
package com.belritra.demoapp.camera

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.CameraSwitchControl

/**
 * Camera logic shared by the scanner fragments.
 */
class CameraManager(private val cameraSwitcher: CameraSwitcher) {
    private var camera: Camera? = null
    private var secondaryCamera: Camera? = null

    private var cameraSwitchControl: CameraSwitchControl? = null
    /**
     * This prefers the context's frame source when it is a Camera, so actions follow a switch to
     * the secondary camera. With a null view or a non-camera source, it falls back to the primary
     * field.
     */
    private fun getCurrentCamera(dataCaptureView: DataCaptureView?): Camera? =
        dataCaptureView?.dataCaptureContext?.frameSource as? Camera ?: camera

    fun initializeCamera(
        settings: CameraSettings,
        cameraRetriever: CameraRetriever,
        crashlytics: FirebaseCrashlytics,
        shouldStartCamera: Boolean,
        onCreated: (Camera) -> Unit
    ) {
        // Only the primary camera is switched right away, ON or OFF as requested; the secondary is
        // created but its state is left untouched.
        camera = CameraUtils.cameraForPreferredPosition(
            CameraPosition.WORLD_FACING,
            settings,
            cameraRetriever,
            crashlytics
        ).also {
            it?.let { camera ->
                cameraSwitcher.switchCameraState(
                    camera,
                    if (shouldStartCamera) FrameSourceState.ON else FrameSourceState.OFF
                )
            }
        }
        secondaryCamera = CameraUtils.cameraForPreferredPosition(
            CameraPosition.USER_FACING,
            settings,
            cameraRetriever,
            crashlytics
        )

        // onCreated is skipped when no world-facing camera could be obtained.
        camera?.let { onCreated(it) }
    }

    fun onStartScanning(dataCaptureView: DataCaptureView?) {
        getCurrentCamera(dataCaptureView)?.let { camera ->
            cameraSwitcher.switchCameraState(camera, FrameSourceState.ON)
        }
    }

    fun onStopScanning(dataCaptureView: DataCaptureView?) {
        // Stopping uses STANDBY rather than OFF; only onDestroyView turns the camera fully OFF.
        getCurrentCamera(dataCaptureView)?.let { camera ->
            cameraSwitcher.switchCameraState(camera, FrameSourceState.STANDBY)
        }
    }

    fun onDestroyView(dataCaptureView: DataCaptureView?) {
        // The control is removed before the cameras are cleared, because it holds references to
        // both of them.
        cameraSwitchControl?.let { dataCaptureView?.removeControl(it) }
        cameraSwitchControl = null

        getCurrentCamera(dataCaptureView)?.let { camera ->
            cameraSwitcher.switchCameraState(camera, FrameSourceState.OFF)
        }
        // After this, the camera methods can only reach a camera through the view's frame source.
        camera = null
        secondaryCamera = null
    }

    fun onZoomFactorChanged(
        dataCaptureView: DataCaptureView?,
        zoomFactor: Float,
        cameraSettings: CameraSettings
    ) {
        CameraUtils.setZoomFactor(getCurrentCamera(dataCaptureView), cameraSettings, zoomFactor)
    }

    fun setupCameraSwitchControlIfNeeded(context: Context, dataCaptureView: DataCaptureView) {
        val camera = this.camera
        val secondaryCamera = this.secondaryCamera
        // A switch control needs both cameras; if either is missing, no control is added.
        if (camera != null && secondaryCamera != null) {
            cameraSwitchControl = CameraSwitchControl(context, camera, secondaryCamera)
                .also { dataCaptureView.addControl(it) }
        }
    }
}
