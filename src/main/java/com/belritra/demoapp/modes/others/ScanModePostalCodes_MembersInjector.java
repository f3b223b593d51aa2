/*
 * Assigns a resource resolver to an existing ScanModePostalCodes through Dagger's MembersInjector
 * interface. The provider kept at construction is asked on each injectMembers call, and the static
 * setter places the returned value directly into the package-visible field.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModePostalCodes_MembersInjector implements
    MembersInjector<ScanModePostalCodes> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModePostalCodes_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModePostalCodes> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModePostalCodes_MembersInjector(resourceResolverProvider);
  }

  /**
   * Running this again replaces the field with whatever the provider returns next. A null value is
   * stored as is.
   */
  @Override
  public void injectMembers(ScanModePostalCodes instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanModePostalCodes instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
