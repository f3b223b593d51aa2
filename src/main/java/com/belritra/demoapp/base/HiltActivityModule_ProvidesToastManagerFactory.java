/*
 * Supplies a ToastManager by resolving a Context and a ResourceResolver from their providers and
 * passing both to the module's providesToastManager. Nothing is cached, so each get() resolves
 * both and calls the module again. create() builds the factory, and the static
 * providesToastManager lets callers that already have both arguments skip the factory.
 */
package com.belritra.demoapp.base;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltActivityModule_ProvidesToastManagerFactory implements Factory<ToastManager> {
  private final HiltActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public HiltActivityModule_ProvidesToastManagerFactory(HiltActivityModule module,
      Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ToastManager get() {
    // The context is resolved before the resource resolver, and both are resolved again on each
    // call.
    return providesToastManager(module, contextProvider.get(), resourceResolverProvider.get());
  }

  public static HiltActivityModule_ProvidesToastManagerFactory create(HiltActivityModule module,
      Provider<Context> contextProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new HiltActivityModule_ProvidesToastManagerFactory(module, contextProvider, resourceResolverProvider);
  }

  public static ToastManager providesToastManager(HiltActivityModule instance, Context context,
      ResourceResolver resourceResolver) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesToastManager(context, resourceResolver));
  }
}
