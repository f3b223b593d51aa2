/*
 * Hands a PrefFragmentViewModel its ResourceResolver. The Provider passed to create or the
 * constructor is held until injectMembers, which calls get and passes the result to the static
 * injectResourceResolver.
 */
package com.belritra.demoapp.preferences;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PrefFragmentViewModel_MembersInjector implements MembersInjector<PrefFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public PrefFragmentViewModel_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<PrefFragmentViewModel> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new PrefFragmentViewModel_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(PrefFragmentViewModel instance) {
    // get runs on every call, so injecting the same instance twice can replace its resolver.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(PrefFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
