/*
 * Camera setup helpers. One picks a camera for a preferred position, falls back to the default
 * camera, and logs each attempt to Crashlytics. The other writes a zoom factor into the given
 * settings, with a floor on some device models, and then applies those settings.
 */
package com.belritra.demoapp.camera

import android.os.Build
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.datacapture.core.source.CameraSettings

/*
 * Implements common method for getting configured camera and setting zoom factor
 * while taking into account known camera issues.
 */
object CameraUtils {
    fun cameraForPreferredPosition(
        preferredPosition: CameraPosition,
        cameraSettings: CameraSettings?,
        cameraRetriever: CameraRetriever,
        crashlytics: FirebaseCrashlytics,
    ): Camera? {
        val settingsAsLogString = cameraSettings?.toLogString()
        crashlytics.log("Creating $preferredPosition camera with settings $settingsAsLogString")

        var camera = cameraRetriever.getCamera(preferredPosition, cameraSettings)

        if (camera == null) {
            crashlytics.log(
                "Camera was null, creating default camera with settings ${
                    cameraSettings?.toLogString()
                }",
            )
            // The fallback can also return null, and the caller gets that null unchanged.
            camera = cameraRetriever.getDefaultCamera(cameraSettings)
        }

        return camera
    }

    fun setZoomFactor(
        camera: Camera?,
        baseCameraSettings: CameraSettings,
        zoomFactor: Float,
    ) {
        // On models whose name starts with SM-N950, any zoom at or below 1.1 is stored as 1.1, so
        // 1.0 becomes 1.1; other models keep 1.0.
        if (zoomFactor <= 1.1) {
            val modelName = Build.MODEL

            if (modelName.startsWith("SM-N950")) {
                baseCameraSettings.zoomFactor = 1.1f
            } else {
                baseCameraSettings.zoomFactor = zoomFactor
            }
        } else {
            baseCameraSettings.zoomFactor = zoomFactor
        }

        // The settings object is changed even when camera is null.
        camera?.applySettings(baseCameraSettings)
    }
}
