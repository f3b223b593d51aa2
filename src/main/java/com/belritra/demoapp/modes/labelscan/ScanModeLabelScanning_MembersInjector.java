/*
 * Sets the resourceResolver field on an existing ScanModeLabelScanning, pulling the value from its
 * provider each time injectMembers runs.
 */
package com.belritra.demoapp.modes.labelscan;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScanModeLabelScanning_MembersInjector implements MembersInjector<ScanModeLabelScanning> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public ScanModeLabelScanning_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ScanModeLabelScanning> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ScanModeLabelScanning_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(ScanModeLabelScanning instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Assigns directly with no null check, and calling this static method sets the field without
   * going through the provider. It needs resourceResolver to be visible from this package.
   */
  public static void injectResourceResolver(ScanModeLabelScanning instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
