/*
 * Runs an action only once the activity holds the camera permission. If the permission is already
 * held, whenHasCameraPermission calls the action at once. Otherwise it stores the action and asks
 * the system. The stored action runs only when onGrantedCameraPermission is called, so the
 * activity's permission-result handling must call it after a grant for CAMERA_REQUEST_PERMISSION.
 */
package com.belritra.demoapp.idscanning.camera

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.belritra.demoapp.common.ActivityScope
import javax.inject.Inject

@ActivityScope
class CameraPermissionRepository @Inject constructor(private val activity: Activity) {

    private var functionWhenGrantedCameraPermission: () -> Unit = {}

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestCameraPermission() {
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(activity,
                    arrayOf(Manifest.permission.CAMERA),
                    CAMERA_REQUEST_PERMISSION)
        }
    }

    fun whenHasCameraPermission(whenHasPermission: () -> Unit) {
        if (hasCameraPermission()) {
            whenHasPermission()
        } else {
            // Only the latest pending action is kept: a second call before the grant replaces the
            // first. The stored action is also not cleared after it runs.
            functionWhenGrantedCameraPermission = whenHasPermission
            requestCameraPermission()
        }
    }

    fun onGrantedCameraPermission() {
        functionWhenGrantedCameraPermission()
    }

    companion object {
        const val CAMERA_REQUEST_PERMISSION = 1
    }
}
