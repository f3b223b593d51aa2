/*
 * Supplies a ResourceResolver for the view-model module by resolving a Context from its provider
 * and passing it to HiltViewModelModule's providesResourceResolver. No result is cached, so each
 * get() repeats the call. create() builds the factory, and the static method serves callers that
 * already hold a Context.
 */
package com.belritra.demoapp.base;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltViewModelModule_ProvidesResourceResolverFactory implements Factory<ResourceResolver> {
  private final HiltViewModelModule module;

  private final Provider<Context> contextProvider;

  public HiltViewModelModule_ProvidesResourceResolverFactory(HiltViewModelModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    // The context provider is queried on each get().
    return providesResourceResolver(module, contextProvider.get());
  }

  public static HiltViewModelModule_ProvidesResourceResolverFactory create(
      HiltViewModelModule module, Provider<Context> contextProvider) {
    return new HiltViewModelModule_ProvidesResourceResolverFactory(module, contextProvider);
  }

  public static ResourceResolver providesResourceResolver(HiltViewModelModule instance,
      Context context) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesResourceResolver(context));
  }
}
