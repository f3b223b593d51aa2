/*
 * Supplies BarcodeParserHelper objects for Dagger by passing the value from the stored
 * ResourceResolver provider to the constructor; each get call asks the provider again, and
 * newInstance builds one from a resolver the caller already has.
 */
package com.belritra.demoapp.list;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeParserHelper_Factory implements Factory<BarcodeParserHelper> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private BarcodeParserHelper_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public BarcodeParserHelper get() {
    return newInstance(resourceResolverProvider.get());
  }

  public static BarcodeParserHelper_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new BarcodeParserHelper_Factory(resourceResolverProvider);
  }

  public static BarcodeParserHelper newInstance(ResourceResolver resourceResolver) {
    return new BarcodeParserHelper(resourceResolver);
  }
}
