/*
 * Fills the resourceResolver field of an AboutFragmentViewModel after it has been constructed.
 * injectMembers takes a ResourceResolver from the provider and hands it to the static
 * injectResourceResolver, which assigns the field.
 */
package com.belritra.demoapp.about;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AboutFragmentViewModel_MembersInjector implements MembersInjector<AboutFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public AboutFragmentViewModel_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<AboutFragmentViewModel> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new AboutFragmentViewModel_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(AboutFragmentViewModel instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(AboutFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    // Direct field write, so resourceResolver must stay visible to this package; no null check
    // happens here.
    instance.resourceResolver = resourceResolver;
  }
}
