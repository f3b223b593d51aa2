/*
 * Dagger factory that returns the CameraRetriever by calling AppModule.providesCameraRetriever,
 * which delegates to CameraRetriever.getInstance(). The static helper throws if that returns null.
 * Nothing is cached here, so repeated get() calls return the same object only if getInstance does.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.camera.CameraRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCameraRetrieverFactory implements Factory<CameraRetriever> {

    private final AppModule module;

    public AppModule_ProvidesCameraRetrieverFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CameraRetriever get() {
        return providesCameraRetriever(module);
    }

    public static AppModule_ProvidesCameraRetrieverFactory create(AppModule module) {
        return new AppModule_ProvidesCameraRetrieverFactory(module);
    }

    public static CameraRetriever providesCameraRetriever(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesCameraRetriever());
    }
}
