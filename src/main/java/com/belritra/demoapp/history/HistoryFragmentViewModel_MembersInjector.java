/*
 * Sets the resourceResolver field on a HistoryFragmentViewModel. The value comes either from a
 * held provider when injectMembers runs, or directly from a caller through the static
 * injectResourceResolver.
 */
package com.belritra.demoapp.history;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HistoryFragmentViewModel_MembersInjector implements MembersInjector<HistoryFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public HistoryFragmentViewModel_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<HistoryFragmentViewModel> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new HistoryFragmentViewModel_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(HistoryFragmentViewModel instance) {
    // The provider is asked on each injection, so every instance gets whatever the provider
    // returns at that moment.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(HistoryFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    // The field is written directly, replacing any resolver already set on the instance.
    instance.resourceResolver = resourceResolver;
  }
}
