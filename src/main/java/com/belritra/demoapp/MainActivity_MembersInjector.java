/*
 * Fills MainActivity's globalPref and resourceResolver fields from two providers, globalPref first
 * and then resourceResolver.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GlobalPref> globalPrefProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private MainActivity_MembersInjector(Provider<GlobalPref> globalPrefProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.globalPrefProvider = globalPrefProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<GlobalPref> globalPrefProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new MainActivity_MembersInjector(globalPrefProvider, resourceResolverProvider);
  }

  /**
   * Calls get() on both providers on every call. Whether two activities receive the same instances
   * therefore depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectGlobalPref(instance, globalPrefProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can set the field without a provider. It writes
   * the field directly, so the field must be reachable from this package.
   */
  public static void injectGlobalPref(MainActivity instance, GlobalPref globalPref) {
    instance.globalPref = globalPref;
  }

  public static void injectResourceResolver(MainActivity instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
