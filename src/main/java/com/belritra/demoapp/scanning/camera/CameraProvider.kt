/*
 * Looks up a Camera for a position through CameraRetriever, using CameraSettingsProvider's
 * settings, and reports each failed lookup to Crashlytics. The three getters differ only in the
 * position they pass, and every read does a fresh lookup with no caching.
 */
package com.belritra.demoapp.scanning.camera

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.CameraPosition
import com.belritra.demoapp.camera.CameraRetriever
import javax.inject.Inject

class CameraProvider @Inject constructor(
    private val cameraSettingsProvider: CameraSettingsProvider,
    private val cameraRetriever: CameraRetriever,
    private val crashlytics: FirebaseCrashlytics,
) {

    val camera: Camera?
        get() = cameraFor(cameraSettingsProvider.cameraPosition)

    val rearCamera: Camera?
        get() = cameraFor(CameraPosition.WORLD_FACING)

    val frontCamera: Camera?
        get() = cameraFor(CameraPosition.USER_FACING)

    private fun cameraFor(position: CameraPosition): Camera? {
        // A null result is still returned to the caller; recording the exception only logs it and
        // throws nothing.
        return cameraRetriever.getCamera(position, cameraSettingsProvider.cameraSettings).also {
            if (it == null) crashlytics.recordException(CameraUnavailableException(position))
        }
    }
}
