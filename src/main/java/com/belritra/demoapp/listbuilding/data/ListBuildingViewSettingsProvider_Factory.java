/*
 * Builds ListBuildingViewSettingsProvider objects from SharedPreferences and a current-mode key
 * provider for dependency injection. get() resolves both providers on every call and passes them
 * to newInstance, so each call yields a new instance. create() only wraps the providers.
 */
package com.belritra.demoapp.listbuilding.data;

import android.content.SharedPreferences;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListBuildingViewSettingsProvider_Factory implements Factory<ListBuildingViewSettingsProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  public ListBuildingViewSettingsProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public ListBuildingViewSettingsProvider get() {
    // The argument order here is preferences first, then key provider, the reverse of
    // ListBuildingSettingsProvider_Factory; newInstance and the constructor follow the same order.
    return newInstance(sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static ListBuildingViewSettingsProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    return new ListBuildingViewSettingsProvider_Factory(sharedPreferencesProvider, keyProvider);
  }

  public static ListBuildingViewSettingsProvider newInstance(SharedPreferences sharedPreferences,
      CurrentModePrefKeyProvider keyProvider) {
    return new ListBuildingViewSettingsProvider(sharedPreferences, keyProvider);
  }
}
