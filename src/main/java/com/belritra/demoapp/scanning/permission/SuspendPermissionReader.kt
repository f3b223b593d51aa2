package com.belritra.demoapp.scanning.permission

/**
 * hasPermission only checks the permission, while requirePermission may ask the user.
 */
interface SuspendPermissionReader {

    /**
     * Enables processing that requires camera permission. If permission not granted, request
     * permission from the user and the enable processing upon user consent otherwise.
     */
    suspend fun requirePermission()

    /**
     * Checks if the app has camera permission.
     */
    fun hasPermission(): Boolean
}
