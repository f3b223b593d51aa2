/*
 * Provides a ToastManager for Dagger from two inputs: a Context and a ResourceResolver, each taken
 * from its own provider on every get call. Both are forwarded to the module's provideToastManager.
 * The constructor, create and provideToastManager all take their arguments in the order module,
 * Context, ResourceResolver.
 */
package com.belritra.utils.injection;

import android.content.Context;

import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideToastManagerFactory implements Factory<ToastManager> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public UtilModule_ProvideToastManagerFactory(UtilModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ToastManager get() {
    // The providers are read left to right, Context first, then ResourceResolver, matching
    // provideToastManager's parameter order.
    return provideToastManager(module, contextProvider.get(), resourceResolverProvider.get());
  }

  public static UtilModule_ProvideToastManagerFactory create(UtilModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider) {
    return new UtilModule_ProvideToastManagerFactory(module, contextProvider,
        resourceResolverProvider);
  }

  public static ToastManager provideToastManager(UtilModule module, Context context,
      ResourceResolver resourceResolver) {
    // A null result from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideToastManager(context, resourceResolver));
  }
}
