/*
 * Supplies a ScanModeAnyCode with its ResourceResolver. create wraps a Provider, and each
 * injectMembers call asks that Provider for a value and hands it to injectResourceResolver, which
 * writes the field directly.
 */
package com.belritra.demoapp.modes.others.gs1code;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeAnyCode_MembersInjector implements MembersInjector<ScanModeAnyCode> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeAnyCode_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeAnyCode> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeAnyCode_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeAnyCode instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Static, so a caller that already holds a resolver can set the field without a Provider. It
   * assigns whatever it is given, null included.
   */
  public static void injectResourceResolver(ScanModeAnyCode instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
