/*
 * Outcome of a permission response: granted, denied with its permission, or invalid.
 */
package com.belritra.demoapp.scanning.permission

sealed class PermissionResult {
    data class Denied(val permission: String) : PermissionResult()
    object Granted : PermissionResult()
    object InvalidRequest : PermissionResult()
}
