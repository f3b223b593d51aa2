/*
 * Dagger factory for the device-identifier String: each get() obtains a ResourceResolver from its
 * provider and calls AppModule.providesDeviceId, which reads the id through that resolver. A null
 * id makes the static helper throw, so a resolver that cannot produce an id fails at injection
 * time. This String is told apart from the app-key String only by the qualifier on its binding.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDeviceIdFactory implements Factory<String> {

    private final AppModule module;

    private final Provider<ResourceResolver> resourceResolverProvider;

    public AppModule_ProvidesDeviceIdFactory(
            AppModule module,
            Provider<ResourceResolver> resourceResolverProvider
    ) {
        this.module = module;
        this.resourceResolverProvider = resourceResolverProvider;
    }

    @Override
    public String get() {
        return providesDeviceId(module, resourceResolverProvider.get());
    }

    public static AppModule_ProvidesDeviceIdFactory create(
        AppModule module,

        Provider<ResourceResolver> resourceResolverProvider) {
        return new AppModule_ProvidesDeviceIdFactory(module, resourceResolverProvider);
    }

    public static String providesDeviceId(AppModule instance, ResourceResolver resourceResolver) {
        return Preconditions.checkNotNullFromProvides(instance.providesDeviceId(resourceResolver));
    }
}
