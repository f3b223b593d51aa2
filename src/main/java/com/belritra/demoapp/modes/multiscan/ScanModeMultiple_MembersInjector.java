/*
 * Sets the single ResourceResolver field of a ScanModeMultiple instance. injectMembers asks the
 * held provider for a value on each call and assigns it directly. The static
 * injectResourceResolver makes the same assignment for a value the caller already has.
 */
package com.belritra.demoapp.modes.multiscan;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeMultiple_MembersInjector implements MembersInjector<ScanModeMultiple> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeMultiple_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeMultiple> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeMultiple_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeMultiple instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanModeMultiple instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
