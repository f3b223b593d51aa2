/*
 * Dagger factory for the "global" SharedPreferences: each get() takes a Context from its provider
 * and calls AppModule.providesGlobalSharedPreferences, which opens the private preferences file
 * named by a string resource. Android returns the same SharedPreferences object for the same file
 * name within a process, so repeated calls share stored values even though this factory caches
 * nothing. A null result makes the static helper throw.
 */
package com.belritra.demoapp;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesGlobalSharedPreferencesFactory
        implements
        Factory<SharedPreferences> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesGlobalSharedPreferencesFactory(
            AppModule module,
            Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return providesGlobalSharedPreferences(module, contextProvider.get());
    }

    public static AppModule_ProvidesGlobalSharedPreferencesFactory create(
        AppModule module,

        Provider<Context> contextProvider) {
        return new AppModule_ProvidesGlobalSharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences providesGlobalSharedPreferences(
            AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesGlobalSharedPreferences(context));
    }
}
