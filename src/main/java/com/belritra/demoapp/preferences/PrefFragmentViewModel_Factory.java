/*
 * Dagger factory that builds a PrefFragmentViewModel from a provided ResourceResolver. create
 * wraps the provider, and each get() fetches a resolver and calls newInstance, so every call
 * yields a new view model.
 */
package com.belritra.demoapp.preferences;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefFragmentViewModel_Factory implements Factory<PrefFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private PrefFragmentViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public PrefFragmentViewModel get() {
    return newInstance(resourceResolverProvider.get());
  }

  public static PrefFragmentViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new PrefFragmentViewModel_Factory(resourceResolverProvider);
  }

  // Calls the constructor directly, so a caller can use it without a provider.
  public static PrefFragmentViewModel newInstance(ResourceResolver resourceResolver) {
    return new PrefFragmentViewModel(resourceResolver);
  }
}
