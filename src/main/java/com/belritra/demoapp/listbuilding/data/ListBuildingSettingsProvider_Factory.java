/*
 * Builds ListBuildingSettingsProvider objects for dependency injection from three providers: a
 * current-mode key provider, SharedPreferences and symbology settings. get() pulls a value from
 * each provider and passes them to newInstance, so every call creates a new settings provider.
 * create() only wraps the providers, and newInstance lets callers construct one directly.
 */
package com.belritra.demoapp.listbuilding.data;

import android.content.SharedPreferences;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListBuildingSettingsProvider_Factory implements Factory<ListBuildingSettingsProvider> {
  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  /**
   * Providers are stored as given and are not resolved until get(), so building the factory does
   * no lookup work.
   */
  public ListBuildingSettingsProvider_Factory(
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider) {
    this.keyProvider = keyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
  }

  @Override
  public ListBuildingSettingsProvider get() {
    // Providers are read in constructor-argument order; if one of them throws, get() fails and no
    // object is created.
    return newInstance(keyProvider.get(), sharedPreferencesProvider.get(), symbologySettingsProvider.get());
  }

  public static ListBuildingSettingsProvider_Factory create(
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider) {
    return new ListBuildingSettingsProvider_Factory(keyProvider, sharedPreferencesProvider, symbologySettingsProvider);
  }

  public static ListBuildingSettingsProvider newInstance(
      CurrentModePrefKeyProvider keyProvider, SharedPreferences sharedPreferences,
      SymbologySettingsProvider symbologySettingsProvider) {
    return new ListBuildingSettingsProvider(keyProvider, sharedPreferences, symbologySettingsProvider);
  }
}
