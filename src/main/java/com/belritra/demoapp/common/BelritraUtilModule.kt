/*
 * Dagger providers for shared UI and file helpers, each marked @Singleton so one instance is
 * reused within its component. Dagger builds ResourceResolver before ToastManager and
 * SnackbarManager, and both receive that same instance; the other helpers need only the
 * application context.
 */
package com.belritra.demoapp.common

import android.app.Application
import android.content.Context
import com.belritra.utils.IntentUtils
import com.belritra.utils.ResourceResolver
import com.belritra.utils.storage.LocalFileFactory
import com.belritra.utils.ui.SnackbarManager
import com.belritra.utils.ui.ToastManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class BelritraUtilModule {
    @Singleton
    @Provides
    fun provideResourceResolver(application: Application): ResourceResolver {
        // Built from the Application's base context, unlike the other providers, which use the
        // injected @ApplicationContext.
        return ResourceResolver(application.baseContext)
    }

    @Singleton
    @Provides
    fun provideIntentUtils(
        @ApplicationContext context: Context,
    ): IntentUtils {
        return IntentUtils(context)
    }

    @Singleton
    @Provides
    fun provideToastManager(
        @ApplicationContext context: Context,
        resourceResolver: ResourceResolver,
    ): ToastManager {
        return ToastManager(context, resourceResolver)
    }

    @Singleton
    @Provides
    fun provideSnackbarManager(
        resourceResolver: ResourceResolver,
    ): SnackbarManager {
        return SnackbarManager(resourceResolver)
    }

    @Singleton
    @Provides
    fun provideLocalFileFactory(
        @ApplicationContext context: Context,
    ): LocalFileFactory {
        return LocalFileFactory(context)
    }
}
