/*
 * Sets the resourceResolver and gson fields of a ScanModeMrz from two providers, fetching both on
 * every injectMembers call, with the resolver first.
 */
package com.belritra.demoapp.modes.mrz;

import com.google.gson.Gson;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanModeMrz_MembersInjector implements MembersInjector<ScanModeMrz> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<Gson> gsonProvider;

  public ScanModeMrz_MembersInjector(Provider<ResourceResolver> resourceResolverProvider,
      Provider<Gson> gsonProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ScanModeMrz> create(
      Provider<ResourceResolver> resourceResolverProvider, Provider<Gson> gsonProvider) {
    return new ScanModeMrz_MembersInjector(resourceResolverProvider, gsonProvider);
  }

  @Override
  public void injectMembers(ScanModeMrz instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Public and static, so code without an injector instance can call it too. It writes the field
   * directly, so the field must stay visible to this package, and a null argument is stored as is.
   */
  public static void injectResourceResolver(ScanModeMrz instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectGson(ScanModeMrz instance, Gson gson) {
    instance.gson = gson;
  }
}
