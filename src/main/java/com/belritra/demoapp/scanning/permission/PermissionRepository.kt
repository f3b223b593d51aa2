/*
 * App-wide hub for permission requests. requestPermission pushes the permission and its request
 * code onto a channel, which a collector reads through getRequestPermissionFlow. hasPermission
 * checks grants against the application context. handlePermissionResult accepts a result only when
 * its request code matches the code for that permission.
 */
package com.belritra.demoapp.scanning.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

@Singleton
class PermissionRepository @Inject constructor(@ApplicationContext private val context: Context) {

    private companion object {
        private const val CAMERA_PERMISSION_REQUEST_CODE = 101
        private const val WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 102
    }

    private val channel = Channel<Pair<String, Int>>()
    fun getRequestPermissionFlow() = channel.receiveAsFlow()

    fun hasPermission(permissionToRequest: String): Boolean =
        ContextCompat.checkSelfPermission(context, permissionToRequest) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(permissionToRequest: String) {
        // Channel() has no buffer, so trySend delivers only when a collector is already waiting in
        // receive. Otherwise the send fails and nothing is queued.
        channel.trySend(permissionToRequest to requestCode(permissionToRequest))
    }

    fun handlePermissionResult(
        permission: String,
        grantResult: Int,
        requestCode: Int
    ): PermissionResult =
        when {
            // For example, CAMERA arriving with code 102 gives InvalidRequest, while CAMERA with
            // 101 goes on to the grant check. An unlisted permission maps to 0, so it passes only
            // when its code is 0.
            requestCode(permission) != requestCode -> PermissionResult.InvalidRequest
            grantResult == PackageManager.PERMISSION_GRANTED -> PermissionResult.Granted
            else -> PermissionResult.Denied(permission)
        }

    private fun requestCode(permission: String) =
        when (permission) {
            Manifest.permission.CAMERA -> CAMERA_PERMISSION_REQUEST_CODE
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE
            else -> 0
        }
}
