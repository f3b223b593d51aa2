/*
 * Dagger factory for SnackbarManager: provideSnackbarManager calls the module method with a
 * ResourceResolver and throws if that method returns null, while get() first resolves the resolver
 * from its provider.
 */
package com.belritra.demoapp.common;

import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies SnackbarManager from BelritraUtilModule, resolving its ResourceResolver dependency on
 * each get().
 */
public final class BelritraUtilModule_ProvideSnackbarManagerFactory implements Factory<SnackbarManager> {
  private final BelritraUtilModule module;

  /**
   * Kept as a provider so the resolver is obtained lazily, at get() time.
   */
  private final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * Private; create() builds instances.
   */
  private BelritraUtilModule_ProvideSnackbarManagerFactory(BelritraUtilModule module,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public SnackbarManager get() {
    // The resolver is fetched before the module method runs, so a failure there stops
    // construction.
    return provideSnackbarManager(module, resourceResolverProvider.get());
  }

  public static BelritraUtilModule_ProvideSnackbarManagerFactory create(BelritraUtilModule module,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new BelritraUtilModule_ProvideSnackbarManagerFactory(module, resourceResolverProvider);
  }

  /**
   * Static so a caller with its own resolver can skip the provider.
   */
  public static SnackbarManager provideSnackbarManager(BelritraUtilModule instance,
      ResourceResolver resourceResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnackbarManager(resourceResolver));
  }
}
