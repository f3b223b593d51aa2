/*
 * Dagger factory for BatchInventorySettingsProvider, which needs shared preferences, the
 * current-mode key provider, the symbology settings provider and a string preference property. The
 * factory keeps one Provider per dependency. On every get() it reads each provider in constructor
 * order and passes the values to newInstance, so each call builds a new settings provider.
 * newInstance can also be called directly with dependencies already in hand.
 */
package com.belritra.demoapp.batchinventory.data;

import android.content.SharedPreferences;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchInventorySettingsProvider_Factory implements Factory<BatchInventorySettingsProvider> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  public BatchInventorySettingsProvider_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
  }

  @Override
  public BatchInventorySettingsProvider get() {
    // Each Provider.get() runs again for every request, so whether the dependencies are shared or
    // new each time depends on how those providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), keyProvider.get(), symbologySettingsProvider.get(), regexPreferencePropertyProvider.get());
  }

  /**
   * Unlike the factories that take no dependencies, this builds a new factory on each call instead
   * of returning a shared one.
   */
  public static BatchInventorySettingsProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider) {
    return new BatchInventorySettingsProvider_Factory(sharedPreferencesProvider, keyProvider, symbologySettingsProvider, regexPreferencePropertyProvider);
  }

  public static BatchInventorySettingsProvider newInstance(SharedPreferences sharedPreferences,
      CurrentModePrefKeyProvider keyProvider, SymbologySettingsProvider symbologySettingsProvider,
      SharedPreferenceStringProperty regexPreferenceProperty) {
    return new BatchInventorySettingsProvider(sharedPreferences, keyProvider, symbologySettingsProvider, regexPreferenceProperty);
  }
}
