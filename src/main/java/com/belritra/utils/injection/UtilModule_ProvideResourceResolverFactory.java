/*
 * Provides a ResourceResolver to Dagger: get draws a Context from contextProvider and passes it to
 * the module's provideResourceResolver. The same binding feeds the snackbar and toast factories,
 * which take a ResourceResolver provider.
 */
package com.belritra.utils.injection;

import android.content.Context;

import com.belritra.utils.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideResourceResolverFactory implements Factory<ResourceResolver> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideResourceResolverFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    // Context lookup is deferred until get, not done in the constructor.
    return provideResourceResolver(module, contextProvider.get());
  }

  public static UtilModule_ProvideResourceResolverFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideResourceResolverFactory(module, contextProvider);
  }

  public static ResourceResolver provideResourceResolver(UtilModule module, Context context) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideResourceResolver(context));
  }
}
