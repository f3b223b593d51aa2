/*
 * Supplies GlobalPref by resolving SharedPreferences and a ResourceResolver from their providers
 * and handing both to the module's providesGlobalPref. No result is cached, so each get() resolves
 * both dependencies and calls the module again. The static create() builds the factory, and the
 * static providesGlobalPref serves callers that already hold both arguments.
 */
package com.belritra.demoapp.base;

import android.content.SharedPreferences;

import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltActivityModule_ProvidesGlobalPrefFactory implements Factory<GlobalPref> {
  private final HiltActivityModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public HiltActivityModule_ProvidesGlobalPrefFactory(HiltActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public GlobalPref get() {
    // SharedPreferences is resolved before the resource resolver; both are fetched again on each
    // call.
    return providesGlobalPref(module, sharedPreferencesProvider.get(), resourceResolverProvider.get());
  }

  public static HiltActivityModule_ProvidesGlobalPrefFactory create(HiltActivityModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new HiltActivityModule_ProvidesGlobalPrefFactory(module, sharedPreferencesProvider, resourceResolverProvider);
  }

  public static GlobalPref providesGlobalPref(HiltActivityModule instance,
      SharedPreferences sharedPreferences, ResourceResolver resourceResolver) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.providesGlobalPref(sharedPreferences, resourceResolver));
  }
}
