/*
 * Opens a Camera2 device by id on a Handler the caller supplies, wrapping the caller's
 * CameraOpenCallback in a CameraDeviceStateCallback. Only the most recent callback is tracked, and
 * it is marked inactive when a newer open begins. Any exception that openCamera throws
 * synchronously is printed and reported through callback.onFailure. Other runtime errors are also
 * recorded in Crashlytics when that optional dependency is present.
 */
package com.belritra.datacapture.core.internal.module.source.api2

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Handler
import com.belritra.datacapture.core.internal.module.utils.OptionalDependencies
import java.lang.ref.WeakReference

internal class CameraOpener(private val cameraManager: CameraManager) {

    /**
     * Held weakly so the opener never keeps an abandoned callback alive. It starts empty, so the
     * first open has nothing to deactivate.
     */
    private var activeCallback: WeakReference<CameraOpenCallback> = WeakReference(null)

    fun openCamera(
        handler: Handler,
        cameraId: String,
        callback: CameraOpenCallback
    ) {
        try {
            // Deactivate the previously tracked callback before tracking the new one.
            activeCallback.get()?.isActive = false
            activeCallback = WeakReference(callback)
            val stateCallback = CameraDeviceStateCallback(callback)
            cameraManager.openCamera(cameraId, stateCallback, handler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            callback.onFailure()
        } catch (e: SecurityException) {
            e.printStackTrace()
            callback.onFailure()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            callback.onFailure()
        } catch (e: RuntimeException) {
            e.printStackTrace()
            OptionalDependencies.crashlytics.value.let { crashlyticsPresent ->
                if (crashlyticsPresent) {
                    // Looked up reflectively so no compile-time dependency is needed.
                    try {
                        val crashlyticsClass =
                            Class.forName("com.google.firebase.crashlytics.FirebaseCrashlytics")
                        val instance = crashlyticsClass.getMethod("getInstance").invoke(null)
                        if (instance != null) {
                            crashlyticsClass.getMethod("recordException", Throwable::class.java)
                                .invoke(instance, e)
                        }
                    } catch (ignored: Exception) {
                    }
                }
            }
            callback.onFailure()
        }
    }

}
