/*
 * Injects the resource resolver into a ScanModeQrCodes that has already been constructed, via
 * Dagger's MembersInjector. The provider is only stored at construction and is first asked inside
 * injectMembers. Its value is then written directly to the field by the static setter.
 */
package com.belritra.demoapp.modes.others;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeQrCodes_MembersInjector implements
    MembersInjector<ScanModeQrCodes> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeQrCodes_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeQrCodes> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeQrCodes_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeQrCodes instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Usable alone to swap the resolver. The field must stay non-private for this direct assignment
   * to compile.
   */
  public static void injectResourceResolver(ScanModeQrCodes instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
