/*
 * Gives an existing ScanModeRetail1D its resource resolver through Dagger's MembersInjector
 * contract. The single stored provider is asked on each injectMembers call, and the static setter
 * assigns the result directly to the instance's field without any check.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeRetail1D_MembersInjector implements
    MembersInjector<ScanModeRetail1D> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeRetail1D_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeRetail1D> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeRetail1D_MembersInjector(resourceResolverProvider);
  }

  /**
   * The value is fetched before assignment, so a failing provider leaves the field unchanged, and
   * a null instance throws only after get() has run.
   */
  @Override
  public void injectMembers(ScanModeRetail1D instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanModeRetail1D instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
