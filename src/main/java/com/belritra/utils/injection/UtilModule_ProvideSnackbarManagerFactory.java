/*
 * Provides a SnackbarManager for Dagger. Unlike most factories here, it depends on a
 * ResourceResolver provider instead of a Context, so building a SnackbarManager first resolves a
 * ResourceResolver, then calls the module's provideSnackbarManager with it.
 */
package com.belritra.utils.injection;

import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideSnackbarManagerFactory implements Factory<SnackbarManager> {
  private final UtilModule module;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public UtilModule_ProvideSnackbarManagerFactory(UtilModule module,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public SnackbarManager get() {
    // The ResourceResolver is fetched on each get call, so whether instances are shared depends on
    // how that binding is scoped.
    return provideSnackbarManager(module, resourceResolverProvider.get());
  }

  public static UtilModule_ProvideSnackbarManagerFactory create(UtilModule module,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new UtilModule_ProvideSnackbarManagerFactory(module, resourceResolverProvider);
  }

  public static SnackbarManager provideSnackbarManager(UtilModule module,
      ResourceResolver resourceResolver) {
    // A null SnackbarManager from the module triggers a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideSnackbarManager(resourceResolver));
  }
}
