/*
 * Dagger factory that builds GlobalPref from two upstream providers, the preferences and the
 * resource resolver. Each get() pulls both dependencies again and calls
 * AppModule.provideGlobalPref, so it returns a new GlobalPref every time unless the caller caches
 * it.
 */
package com.belritra.demoapp;

import android.content.SharedPreferences;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGlobalPrefFactory implements Factory<GlobalPref> {

    private final AppModule module;

    /**
     * Must be the provider for the "global" qualified preferences; the qualifier is not recorded
     * in this class, so whoever calls create() has to pass the matching provider.
     */
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<ResourceResolver> resourceResolverProvider;

    public AppModule_ProvideGlobalPrefFactory(
            AppModule module,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<ResourceResolver> resourceResolverProvider
    ) {
        this.module = module;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.resourceResolverProvider = resourceResolverProvider;
    }

    @Override
    public GlobalPref get() {
        return provideGlobalPref(module, sharedPreferencesProvider.get(), resourceResolverProvider.get());
    }

    public static AppModule_ProvideGlobalPrefFactory create(
        AppModule module,

        Provider<SharedPreferences> sharedPreferencesProvider,
        Provider<ResourceResolver> resourceResolverProvider) {
        return new AppModule_ProvideGlobalPrefFactory(module, sharedPreferencesProvider, resourceResolverProvider);
    }

    public static GlobalPref provideGlobalPref(
            AppModule instance, SharedPreferences sharedPreferences, ResourceResolver resourceResolver) {
        // checkNotNullFromProvides throws if the module method returns null, so a faulty provider
        // fails immediately instead of injecting null.
        return Preconditions.checkNotNullFromProvides(instance.provideGlobalPref(sharedPreferences, resourceResolver));
    }
}
