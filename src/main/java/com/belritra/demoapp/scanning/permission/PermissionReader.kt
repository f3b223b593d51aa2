package com.belritra.demoapp.scanning.permission

/**
 * Callback form: whenHasPermission runs once camera permission is available.
 */
interface PermissionReader {

    /**
     * Enables processing that requires camera permission. If permission not granted, request
     * permission from the user and the enable processing upon user consent otherwise.
     */
    fun whenHasCameraPermission(whenHasPermission: () -> Unit)
}
