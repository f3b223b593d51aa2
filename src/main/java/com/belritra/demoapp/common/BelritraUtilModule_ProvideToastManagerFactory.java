/*
 * Dagger factory for ToastManager: provideToastManager passes a Context and a ResourceResolver to
 * the module method and throws if it returns null. get() supplies both from providers, and
 * create() is the only public way to build the factory.
 */
package com.belritra.demoapp.common;

import android.content.Context;

import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies ToastManager from BelritraUtilModule; both providers are resolved on each get().
 */
public final class BelritraUtilModule_ProvideToastManagerFactory implements Factory<ToastManager> {
  private final BelritraUtilModule module;

  /**
   * Resolved at each get(), never stored as a value.
   */
  private final Provider<Context> contextProvider;

  /**
   * Also resolved at each get(), after the Context.
   */
  private final Provider<ResourceResolver> resourceResolverProvider;

  private BelritraUtilModule_ProvideToastManagerFactory(BelritraUtilModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ToastManager get() {
    // Java evaluates arguments left to right, so the Context provider runs before the
    // ResourceResolver provider.
    return provideToastManager(module, contextProvider.get(), resourceResolverProvider.get());
  }

  public static BelritraUtilModule_ProvideToastManagerFactory create(BelritraUtilModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider) {
    return new BelritraUtilModule_ProvideToastManagerFactory(module, contextProvider, resourceResolverProvider);
  }

  /**
   * Static so callers with both values in hand can call the module directly.
   */
  public static ToastManager provideToastManager(BelritraUtilModule instance, Context context,
      ResourceResolver resourceResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideToastManager(context, resourceResolver));
  }
}
