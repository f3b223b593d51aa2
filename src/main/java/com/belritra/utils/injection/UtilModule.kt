/*
 * Dagger module that supplies shared utility objects; every provider is scoped @Singleton, so each
 * component creates one instance per type and reuses it. The component must be able to supply a
 * Context. ToastManager and SnackbarManager both receive the same ResourceResolver instance from
 * provideResourceResolver.
 */
package com.belritra.utils.injection

import android.content.Context

import com.google.gson.Gson
import com.belritra.utils.Device
import com.belritra.utils.IntentUtils
import com.belritra.utils.ResourceResolver
import com.belritra.utils.YuvUtils
import com.belritra.utils.storage.LocalFileFactory
import com.belritra.utils.ui.SnackbarManager
import com.belritra.utils.ui.ToastManager
import com.belritra.utils.ui.UiDimensions

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UtilModule {

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    @Provides
    @Singleton
    fun provideResourceResolver(context: Context): ResourceResolver = ResourceResolver(context)

    @Provides
    @Singleton
    fun provideDevice(context: Context): Device = Device(context)

    /**
     * YuvUtils is used here as a value of its own type, so it is a Kotlin object and this returns
     * that existing instance instead of constructing one.
     */
    @Provides
    @Singleton
    fun provideYuvUtils(): YuvUtils = YuvUtils

    @Provides
    @Singleton
    fun provideUiDimensions(context: Context): UiDimensions = UiDimensions(context)

    @Provides
    @Singleton
    fun provideIntentUtils(context: Context): IntentUtils = IntentUtils(context)

    /**
     * Dagger resolves resourceResolver through provideResourceResolver, so this manager shares its
     * resolver with SnackbarManager.
     */
    @Provides
    @Singleton
    fun provideToastManager(context: Context, resourceResolver: ResourceResolver): ToastManager = ToastManager(context, resourceResolver)

    @Provides
    @Singleton
    fun provideSnackbarManager(resourceResolver: ResourceResolver): SnackbarManager = SnackbarManager(resourceResolver)

    @Provides
    @Singleton
    fun provideLocalFileFactory(context: Context): LocalFileFactory = LocalFileFactory(context)
}
