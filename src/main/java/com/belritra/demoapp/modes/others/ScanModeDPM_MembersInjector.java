/*
 * Injects a resource resolver into a ScanModeDPM that has already been created, via Dagger's
 * MembersInjector. The single provider is stored up front and asked only when injectMembers runs.
 * The static setter then writes the value directly to the package-visible field.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeDPM_MembersInjector implements MembersInjector<ScanModeDPM> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeDPM_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeDPM> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeDPM_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeDPM instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Can be called on its own to set or replace the resolver. A null argument is assigned without
   * complaint.
   */
  public static void injectResourceResolver(ScanModeDPM instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
