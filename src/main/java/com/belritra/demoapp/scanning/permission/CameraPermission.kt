/*
 * Dagger qualifier marking the camera-permission bindings of PermissionUseCase and
 * PermissionHandler.
 */
package com.belritra.demoapp.scanning.permission

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CameraPermission
