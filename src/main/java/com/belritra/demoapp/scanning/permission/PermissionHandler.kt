/*
 * Contract for a single permission: requestPermission emits a (permission, request code) pair on
 * the flow, and the system's answer is mapped by handlePermissionResult.
 */
package com.belritra.demoapp.scanning.permission

import kotlinx.coroutines.flow.Flow

interface PermissionHandler {
    val permissionRequestFlow: Flow<Pair<String, Int>>
    fun requestPermission()
    fun handlePermissionResult(permission: String, grantResult: Int, requestCode: Int): PermissionResult
}
