/*
 * Sets the resourceResolver field on a ScanModeUnknown. The value comes either from the held
 * provider in injectMembers or from a caller of the static injectResourceResolver.
 */
package com.belritra.demoapp.modes;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeUnknown_MembersInjector implements MembersInjector<ScanModeUnknown> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeUnknown_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeUnknown> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeUnknown_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeUnknown instance) {
    // The resolver is fetched from the provider on each injection, not once when the injector is
    // created.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanModeUnknown instance,
      ResourceResolver resourceResolver) {
    // Direct assignment overwrites any resolver the instance already had.
    instance.resourceResolver = resourceResolver;
  }
}
