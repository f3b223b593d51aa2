/*
 * Dagger factory that returns the CameraSwitcher by calling AppModule.providesCameraSwitcher,
 * which delegates to CameraSwitcher.getInstance(). The static helper throws if that returns null.
 * Nothing is cached here, so repeated get() calls return the same object only if getInstance does.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCameraSwitcherFactory implements Factory<CameraSwitcher> {

    private final AppModule module;

    public AppModule_ProvidesCameraSwitcherFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public CameraSwitcher get() {
        return providesCameraSwitcher(module);
    }

    public static AppModule_ProvidesCameraSwitcherFactory create(AppModule module) {
        return new AppModule_ProvidesCameraSwitcherFactory(module);
    }

    public static CameraSwitcher providesCameraSwitcher(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesCameraSwitcher());
    }
}
