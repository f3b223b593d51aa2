/*
 * Hands a resource resolver to an existing ScanModeDotCode through Dagger's MembersInjector
 * interface. The constructor keeps the provider. injectMembers fetches a value from it and passes
 * that value to the static setter, which stores it directly in the instance field.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeDotCode_MembersInjector implements
    MembersInjector<ScanModeDotCode> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeDotCode_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeDotCode> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeDotCode_MembersInjector(resourceResolverProvider);
  }

  /**
   * The provider is asked first, so a null instance throws NullPointerException only after get()
   * has run.
   */
  @Override
  public void injectMembers(ScanModeDotCode instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(ScanModeDotCode instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
