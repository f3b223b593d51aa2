/*
 * Sets the single resourceResolver field of an OcrFragment, fetching a fresh value from its
 * provider on each injectMembers call.
 */
package com.belritra.demoapp.modes.ocr;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OcrFragment_MembersInjector implements MembersInjector<OcrFragment> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public OcrFragment_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<OcrFragment> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new OcrFragment_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(OcrFragment instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay accessible from this
   * package. Being public and static, it can also be called without an injector instance.
   */
  public static void injectResourceResolver(OcrFragment instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
