/*
 * Sets resourceResolver and then gson on a ScanModeOcr, pulling one value from each provider per
 * injectMembers call. It has the same shape as the ScanModeMrz injector, applied to the OCR mode
 * class.
 */
package com.belritra.demoapp.modes.ocr;

import com.google.gson.Gson;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanModeOcr_MembersInjector implements MembersInjector<ScanModeOcr> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<Gson> gsonProvider;

  public ScanModeOcr_MembersInjector(Provider<ResourceResolver> resourceResolverProvider,
      Provider<Gson> gsonProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScanModeOcr> create(
      Provider<ResourceResolver> resourceResolverProvider, Provider<Gson> gsonProvider) {
    return new ScanModeOcr_MembersInjector(resourceResolverProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScanModeOcr instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
    // Runs after the resolver has been set. If gsonProvider.get() throws, the instance is left
    // with a resolver but no Gson.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectResourceResolver(ScanModeOcr instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGson(ScanModeOcr instance, Gson gson) {
    instance.gson = gson;
  }
}
