/*
 * Dagger module that hands out existing camera objects instead of building new ones: the
 * CameraSettingsProvider object, plus the instance each of CameraSwitcher and CameraRetriever
 * exposes.
 */
package com.belritra.demoapp.scanning.camera

import com.belritra.demoapp.camera.CameraRetriever
import com.belritra.demoapp.camera.CameraSwitcher
import dagger.Module
import dagger.Provides

@Module
class CameraModule {

    @Provides
    fun provideCameraSettingsProvider(): CameraSettingsProvider {
        return CameraSettingsProvider
    }

    @Provides
    fun providesCameraSwitcher(): CameraSwitcher {
        return CameraSwitcher.instance
    }

    @Provides
    fun providesCameraRetriever(): CameraRetriever {
        return CameraRetriever.instance
    }
}
