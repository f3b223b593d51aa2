/*
 * Dagger factory that produces a ResourceResolver from the application Context provider by
 * delegating to AppModule.provideResourceResolver. The static helper also lets callers pass a
 * Context directly; both paths go through the same null check.
 */
package com.belritra.demoapp;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideResourceResolverFactory implements Factory<ResourceResolver> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideResourceResolverFactory(
            AppModule module,
            Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResourceResolver get() {
        // The context is fetched at get() time rather than in the constructor, so the provider is
        // asked only when a resolver is actually requested.
        return provideResourceResolver(module, contextProvider.get());
    }

    public static AppModule_ProvideResourceResolverFactory create(
        AppModule module,

        Provider<Context> contextProvider) {
        return new AppModule_ProvideResourceResolverFactory(module, contextProvider);
    }

    public static ResourceResolver provideResourceResolver(
            AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideResourceResolver(context));
    }
}
