/*
 * Dagger factory for ResourceResolver that takes an Application rather than a plain Context: get()
 * resolves the Application provider and passes it to provideResourceResolver, which calls the
 * module method and throws if it returns null. Nothing is cached here, so each get() returns
 * whatever the module hands back.
 */
package com.belritra.demoapp.common;

import android.app.Application;

import com.belritra.utils.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BelritraUtilModule_ProvideResourceResolverFactory implements Factory<ResourceResolver> {
  private final BelritraUtilModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Private; use create().
   */
  private BelritraUtilModule_ProvideResourceResolverFactory(BelritraUtilModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ResourceResolver get() {
    return provideResourceResolver(module, applicationProvider.get());
  }

  public static BelritraUtilModule_ProvideResourceResolverFactory create(BelritraUtilModule module,
      Provider<Application> applicationProvider) {
    return new BelritraUtilModule_ProvideResourceResolverFactory(module, applicationProvider);
  }

  public static ResourceResolver provideResourceResolver(BelritraUtilModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceResolver(application));
  }
}
