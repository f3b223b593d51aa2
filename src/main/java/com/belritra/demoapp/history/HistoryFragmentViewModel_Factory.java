/*
 * Creates HistoryFragmentViewModel objects for injection. get reads a ResourceResolver from its
 * provider and passes it to newInstance, which calls the constructor. create wraps a provider in a
 * new factory, because the constructor is private.
 */
package com.belritra.demoapp.history;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoryFragmentViewModel_Factory implements Factory<HistoryFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private HistoryFragmentViewModel_Factory(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public HistoryFragmentViewModel get() {
    // Each get call constructs a new view model from a freshly resolved ResourceResolver.
    return newInstance(resourceResolverProvider.get());
  }

  public static HistoryFragmentViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new HistoryFragmentViewModel_Factory(resourceResolverProvider);
  }

  public static HistoryFragmentViewModel newInstance(ResourceResolver resourceResolver) {
    return new HistoryFragmentViewModel(resourceResolver);
  }
}
