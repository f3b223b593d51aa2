/*
 * Dagger module that supplies the Crashlytics instance, tagged with the capture SDK version string
 * under the sdk_version custom key before it is handed out.
 */
package com.belritra.demoapp.api

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.datacapture.core.capture.DataCaptureVersion
import dagger.Module
import dagger.Provides

@Module
class ApiModule {

    @Provides
    fun providesFirebaseCrashlytics(): FirebaseCrashlytics {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey(CRASHLYTICS_SDK_VERSION_KEY, DataCaptureVersion.VERSION_STRING)
        return crashlytics
    }

    companion object {
        const val CRASHLYTICS_SDK_VERSION_KEY = "sdk_version"
    }
}
