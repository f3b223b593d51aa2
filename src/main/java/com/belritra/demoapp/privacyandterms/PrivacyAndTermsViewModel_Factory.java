/*
 * Builds PrivacyAndTermsViewModel instances for Dagger. The factory keeps a ResourceResolver
 * provider, and each get resolves one resolver and passes it to newInstance, which calls the
 * constructor.
 */
package com.belritra.demoapp.privacyandterms;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyAndTermsViewModel_Factory implements Factory<PrivacyAndTermsViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private PrivacyAndTermsViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public PrivacyAndTermsViewModel get() {
    // Nothing is cached here, so every get yields a new view model.
    return newInstance(resourceResolverProvider.get());
  }

  public static PrivacyAndTermsViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new PrivacyAndTermsViewModel_Factory(resourceResolverProvider);
  }

  /**
   * Static entry point for callers that already hold a resolver and need no provider.
   */
  public static PrivacyAndTermsViewModel newInstance(ResourceResolver resourceResolver) {
    return new PrivacyAndTermsViewModel(resourceResolver);
  }
}
