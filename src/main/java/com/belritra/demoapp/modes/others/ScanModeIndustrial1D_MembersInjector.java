/*
 * Fills the resource-resolver field of a ScanModeIndustrial1D that is already built, using
 * Dagger's MembersInjector contract. The provider captured at construction is asked for a value on
 * every injectMembers call. That value goes through the static setter, which assigns it straight
 * to the field.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeIndustrial1D_MembersInjector implements
    MembersInjector<ScanModeIndustrial1D> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeIndustrial1D_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeIndustrial1D> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeIndustrial1D_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeIndustrial1D instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Writes the field directly, with no null check. Because it is public and static, it works
   * without an injector instance.
   */
  public static void injectResourceResolver(ScanModeIndustrial1D instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
