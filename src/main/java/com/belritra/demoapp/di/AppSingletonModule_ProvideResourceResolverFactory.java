/*
 * Creates the ResourceResolver for Dagger from a resolved Context. The device id, GlobalPref and
 * ToastManager factories each take a provider of this type.
 */
package com.belritra.demoapp.di;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideResourceResolverFactory implements Factory<ResourceResolver> {
  private final AppSingletonModule module;

  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private AppSingletonModule_ProvideResourceResolverFactory(AppSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    // Each call resolves the Context again and asks the module again; this class keeps no
    // instance.
    return provideResourceResolver(module, contextProvider.get());
  }

  public static AppSingletonModule_ProvideResourceResolverFactory create(AppSingletonModule module,
      Provider<Context> contextProvider) {
    return new AppSingletonModule_ProvideResourceResolverFactory(module, contextProvider);
  }

  /**
   * Static form for a known Context. A null resolver throws NullPointerException.
   */
  public static ResourceResolver provideResourceResolver(AppSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceResolver(context));
  }
}
