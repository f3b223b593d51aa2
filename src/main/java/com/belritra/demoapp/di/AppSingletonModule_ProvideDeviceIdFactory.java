/*
 * Produces the device id string for Dagger by resolving a ResourceResolver and handing it to the
 * module's provideDeviceId.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideDeviceIdFactory implements Factory<String> {
  private final AppSingletonModule module;

  /**
   * Read lazily on each get(), never stored as a resolved instance.
   */
  private final Provider<ResourceResolver> resourceResolverProvider;

  private AppSingletonModule_ProvideDeviceIdFactory(AppSingletonModule module,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public String get() {
    // There is no caching, so every call resolves a ResourceResolver again and asks the module for
    // a fresh id.
    return provideDeviceId(module, resourceResolverProvider.get());
  }

  public static AppSingletonModule_ProvideDeviceIdFactory create(AppSingletonModule module,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new AppSingletonModule_ProvideDeviceIdFactory(module, resourceResolverProvider);
  }

  /**
   * Static entry that takes an already resolved ResourceResolver. A null id throws
   * NullPointerException instead of being returned.
   */
  public static String provideDeviceId(AppSingletonModule instance,
      ResourceResolver resourceResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(resourceResolver));
  }
}
