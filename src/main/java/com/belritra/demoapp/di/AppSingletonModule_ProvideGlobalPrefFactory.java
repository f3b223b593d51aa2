/*
 * Builds a GlobalPref for Dagger from two dependencies, SharedPreferences and ResourceResolver.
 * get() resolves both and forwards them to the module's provideGlobalPref. The SharedPreferences
 * here can come from the global shared preferences factory, and the same GlobalPref then feeds the
 * EULA repository factory.
 */
package com.belritra.demoapp.di;

import android.content.SharedPreferences;

import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideGlobalPrefFactory implements Factory<GlobalPref> {
  private final AppSingletonModule module;

  /**
   * Resolved on every get(), never held as an instance.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private AppSingletonModule_ProvideGlobalPrefFactory(AppSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public GlobalPref get() {
    // Arguments are evaluated left to right, so SharedPreferences is resolved before
    // ResourceResolver. An exception from the first provider means the second is never asked.
    return provideGlobalPref(module, sharedPreferencesProvider.get(), resourceResolverProvider.get());
  }

  /**
   * The only way to build the factory, since the constructor is private. The argument order must
   * match the constructor's.
   */
  public static AppSingletonModule_ProvideGlobalPrefFactory create(AppSingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new AppSingletonModule_ProvideGlobalPrefFactory(module, sharedPreferencesProvider, resourceResolverProvider);
  }

  /**
   * Callable without Dagger when both dependencies are already in hand. A null GlobalPref throws
   * NullPointerException.
   */
  public static GlobalPref provideGlobalPref(AppSingletonModule instance,
      SharedPreferences sharedPreferences, ResourceResolver resourceResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalPref(sharedPreferences, resourceResolver));
  }
}
