/*
 * Dagger factory for ToastManager that combines two upstream providers, the application Context
 * and the ResourceResolver. get() resolves both in that order and forwards them to
 * AppModule.provideToastManager through the static helper, whose null check throws rather than let
 * a null manager be injected.
 */
package com.belritra.demoapp;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideToastManagerFactory implements Factory<ToastManager> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * Wiring follows the module's parameter order: the context provider feeds the first argument
     * and the resolver the second, and create() and the constructor take them in that same order.
     */
    private final Provider<ResourceResolver> resourceResolverProvider;

    public AppModule_ProvideToastManagerFactory(
            AppModule module,
            Provider<Context> contextProvider,
            Provider<ResourceResolver> resourceResolverProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.resourceResolverProvider = resourceResolverProvider;
    }

    @Override
    public ToastManager get() {
        return provideToastManager(module, contextProvider.get(), resourceResolverProvider.get());
    }

    public static AppModule_ProvideToastManagerFactory create(
        AppModule module,

        Provider<Context> contextProvider,
        Provider<ResourceResolver> resourceResolverProvider) {
        return new AppModule_ProvideToastManagerFactory(module, contextProvider, resourceResolverProvider);
    }

    public static ToastManager provideToastManager(
            AppModule instance, Context context, ResourceResolver resourceResolver) {
        return Preconditions.checkNotNullFromProvides(instance.provideToastManager(context, resourceResolver));
    }
}
