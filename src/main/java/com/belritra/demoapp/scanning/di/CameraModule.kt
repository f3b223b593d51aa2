/*
 * Dagger bindings for the camera layer: the settings provider resolves to the interface's
 * companion object, and the switcher and retriever resolve to their classes' instance properties.
 */
package com.belritra.demoapp.scanning.di

import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import com.belritra.demoapp.scanning.camera.CameraSettingsProvider
import dagger.Module
import dagger.Provides

@Module
class CameraModule {

    @Provides
    fun provideCameraSettingsProvider(): CameraSettingsProvider = CameraSettingsProvider

    @Provides
    fun providesCameraSwitcher(): CameraSwitcher {
        return CameraSwitcher.instance
    }

    @Provides
    fun providesCameraRetriever(): CameraRetriever {
        return CameraRetriever.instance
    }
}
