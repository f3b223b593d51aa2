/*
 * Gives an existing ScanModeOneOfMany its resource resolver through Dagger's MembersInjector
 * interface. The stored provider is asked for a value on each injectMembers call, and the static
 * setter writes that value straight into the instance's field, which must therefore be visible in
 * this package.
 */
package com.belritra.demoapp.modes.oneofmany;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeOneOfMany_MembersInjector implements
    MembersInjector<ScanModeOneOfMany> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeOneOfMany_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeOneOfMany> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeOneOfMany_MembersInjector(resourceResolverProvider);
  }

  /**
   * The provider runs before the assignment, so a null instance throws only after get() has been
   * called.
   */
  @Override
  public void injectMembers(ScanModeOneOfMany instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanModeOneOfMany instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
