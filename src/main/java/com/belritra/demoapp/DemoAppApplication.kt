package com.belritra.demoapp

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.demoapp.api.core.ApiLicenseManager
import com.belritra.demoapp.di.AppSingletonModuleEntryPoint
import com.belritra.demoapp.idscanning.settings.IdCaptureSettingsStorage
import com.belritra.demoapp.utility.ResourceResolver
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: Hilt's singleton component is built in [Hilt_DemoAppApplication]. Code that is
 * not injected (scan modes, adapters) reads the shared [resourceResolver] from here.
 */
@HiltAndroidApp
class DemoAppApplication : Hilt_DemoAppApplication() {

    override fun onCreate() {
        super.onCreate()
        DataCaptureContext.initialize(ApiLicenseManager.APP_KEY)
        IdCaptureSettingsStorage.initialize(this)
        resourceResolver = EntryPointAccessors
            .fromApplication(this, AppSingletonModuleEntryPoint::class.java)
            .resourceResolver()
    }

    companion object {
        /**
         * The singleton component's resolver; set in onCreate, before any activity starts.
         */
        @get:JvmName("resourceResolver")
        lateinit var resourceResolver: ResourceResolver
            private set

        @JvmStatic
        fun getResourceResolver(): ResourceResolver = resourceResolver
    }
}
