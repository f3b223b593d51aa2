/*
 * Sets the resourceResolver field of a ScanModeQrTemplate, taking one value from its provider each
 * time injectMembers runs.
 */
package com.belritra.demoapp.modes.ocr;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanModeQrTemplate_MembersInjector implements MembersInjector<ScanModeQrTemplate> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeQrTemplate_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeQrTemplate> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeQrTemplate_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeQrTemplate instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Public static setter that assigns the field with no null check. A null provider makes
   * injectMembers throw at get() before anything is stored, and a null instance throws here.
   */
  public static void injectResourceResolver(ScanModeQrTemplate instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
