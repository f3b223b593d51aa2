/*
 * Builds two PermissionUseCase instances on the shared PermissionRepository: one for
 * WRITE_EXTERNAL_STORAGE and one for CAMERA, each tagged with its qualifier. The nested binding
 * interfaces then expose each one as a PermissionHandler under the same qualifier, so an injection
 * site picks the permission by qualifier alone. @JvmName gives the internal provider methods fixed
 * JVM names.
 */
package com.belritra.demoapp.scanning.permission

import android.Manifest
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

@Module(
    includes = [
        PermissionModule.CameraBindings::class,
        PermissionModule.StorageBindings::class
    ]
)
class PermissionModule {

    @StoragePermission
    @Provides
    @JvmName("providesStoragePermissionUseCase\$scanning_release")
    internal fun providesStoragePermissionUseCase(permissionRepository: PermissionRepository): PermissionUseCase {
        return PermissionUseCase(
            permissionRepository,
            permissionToRequest = Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @CameraPermission
    @Provides
    @JvmName("providesCameraPermissionUseCase\$scanning_release")
    internal fun providesCameraPermissionUseCase(permissionRepository: PermissionRepository): PermissionUseCase {
        return PermissionUseCase(
            permissionRepository,
            permissionToRequest = Manifest.permission.CAMERA
        )
    }

    @Module
    @DisableInstallInCheck
    interface CameraBindings {

        /**
         * The qualifier on the parameter and the one on the result must both match. Otherwise
         * Dagger looks for an unqualified PermissionUseCase or binds the wrong handler.
         */
        @CameraPermission
        @Binds
        fun providesCameraPermissionUseCase(
            @CameraPermission permissionUseCase: PermissionUseCase
        ): PermissionHandler
    }

    @Module
    @DisableInstallInCheck
    interface StorageBindings {

        @StoragePermission
        @Binds
        fun providesStoragePermissionHandler(
            @StoragePermission permissionUseCase: PermissionUseCase
        ): PermissionHandler
    }
}
