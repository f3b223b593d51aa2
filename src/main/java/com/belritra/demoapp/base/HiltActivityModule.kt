/*
 * Supplies activity-level objects for injection: the camera permission repository built from the
 * Activity, and helpers built from the application Context. The SharedPreferences binding opens
 * the global preferences file, and GlobalPref is assembled from that binding plus
 * ResourceResolver, so both reach consumers through the graph instead of being created directly.
 */
package com.belritra.demoapp.base

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.belritra.demoapp.GlobalPref
import com.belritra.demoapp.R
import com.belritra.demoapp.idscanning.camera.CameraPermissionRepository
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.ToastManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
class HiltActivityModule {
    @Provides
    fun providesCameraPermissionRepository(activity: Activity): CameraPermissionRepository {
        return CameraPermissionRepository(activity)
    }

    @Provides
    fun providesResourceResolver(@ApplicationContext context: Context): ResourceResolver {
        return ResourceResolver(context)
    }

    @Provides
    fun providesToastManager(
        @ApplicationContext context: Context,
        resourceResolver: ResourceResolver
    ): ToastManager {
        return ToastManager(context, resourceResolver)
    }

    @Provides
    fun providesSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // The file name comes from a string resource, so every consumer of this binding gets the
        // same file, and MODE_PRIVATE keeps it to this app.
        return context.getSharedPreferences(
            context.getString(R.string.preference_global_file),
            Context.MODE_PRIVATE
        )
    }

    @Provides
    fun providesGlobalPref(
        sharedPreferences: SharedPreferences,
        resourceResolver: ResourceResolver
    ): GlobalPref {
        return GlobalPref(sharedPreferences, resourceResolver)
    }
}
