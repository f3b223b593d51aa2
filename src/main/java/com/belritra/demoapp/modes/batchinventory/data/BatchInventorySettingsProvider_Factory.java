/*
 * Builds BatchInventorySettingsProvider objects from four dependencies held as providers. create
 * only stores the providers, and get resolves each one at call time and hands the values to
 * newInstance, the single place the constructor is called. Because resolution happens on every get
 * call, whether two results share a dependency depends on what each provider returns, not on this
 * class.
 */
package com.belritra.demoapp.modes.batchinventory.data;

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

  /**
   * Supplies the string preference property that the settings provider receives as its
   * regexPreferenceProperty constructor argument.
   */
  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private BatchInventorySettingsProvider_Factory(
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
    // Each get call queries all four providers afresh, and the arguments are passed positionally
    // in constructor order: preferences, key provider, symbology settings, then the regex
    // property.
    return newInstance(sharedPreferencesProvider.get(), keyProvider.get(), symbologySettingsProvider.get(), regexPreferencePropertyProvider.get());
  }

  public static BatchInventorySettingsProvider_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider) {
    return new BatchInventorySettingsProvider_Factory(sharedPreferencesProvider, keyProvider, symbologySettingsProvider, regexPreferencePropertyProvider);
  }

  /**
   * Static entry point for callers that already hold plain values rather than providers and want
   * to build the settings provider directly.
   */
  public static BatchInventorySettingsProvider newInstance(SharedPreferences sharedPreferences,
      CurrentModePrefKeyProvider keyProvider, SymbologySettingsProvider symbologySettingsProvider,
      SharedPreferenceStringProperty regexPreferenceProperty) {
    return new BatchInventorySettingsProvider(sharedPreferences, keyProvider, symbologySettingsProvider, regexPreferenceProperty);
  }
}
