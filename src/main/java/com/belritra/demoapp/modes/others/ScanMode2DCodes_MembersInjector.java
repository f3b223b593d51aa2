/*
 * Supplies the resource resolver to an existing ScanMode2DCodes via Dagger's MembersInjector
 * interface. The provider kept from construction is asked once per injectMembers call, and the
 * static setter assigns the result directly to the field, which must be reachable from this
 * package.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanMode2DCodes_MembersInjector implements
    MembersInjector<ScanMode2DCodes> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanMode2DCodes_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanMode2DCodes> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanMode2DCodes_MembersInjector(resourceResolverProvider);
  }

  /**
   * Each call asks the provider again. Whether the value is the same object each time depends on
   * the provider.
   */
  @Override
  public void injectMembers(ScanMode2DCodes instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanMode2DCodes instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
