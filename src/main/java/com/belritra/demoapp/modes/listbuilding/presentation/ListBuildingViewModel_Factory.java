/*
 * Builds ListBuildingViewModel from five collaborators: the regex preference property, a
 * ResourceResolver, the current-mode key provider, SharedPreferences and a
 * SymbologySettingsProvider. create only stores providers. get resolves all five in constructor
 * order and passes them to newInstance, producing a new view model on every call. The view model
 * receives both the typed regex property and the raw preferences, each from its own provider.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import android.content.SharedPreferences;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListBuildingViewModel_Factory implements Factory<ListBuildingViewModel> {
  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  /**
   * The raw preferences are handed over in addition to the typed regex property.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  private ListBuildingViewModel_Factory(
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider) {
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.keyProvider = keyProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
  }

  @Override
  public ListBuildingViewModel get() {
    // Providers are resolved left to right in the constructor's parameter order. One that throws
    // stops construction before the later ones are asked.
    return newInstance(regexPreferencePropertyProvider.get(), resourceResolverProvider.get(), keyProvider.get(), sharedPreferencesProvider.get(), symbologySettingsProvider.get());
  }

  /**
   * No provider is called here, so a missing dependency surfaces only on the first get.
   */
  public static ListBuildingViewModel_Factory create(
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider) {
    return new ListBuildingViewModel_Factory(regexPreferencePropertyProvider, resourceResolverProvider, keyProvider, sharedPreferencesProvider, symbologySettingsProvider);
  }

  /**
   * Skips the providers entirely and builds the view model from values the caller already holds.
   */
  public static ListBuildingViewModel newInstance(
      SharedPreferenceStringProperty regexPreferenceProperty, ResourceResolver resourceResolver,
      CurrentModePrefKeyProvider keyProvider, SharedPreferences sharedPreferences,
      SymbologySettingsProvider symbologySettingsProvider) {
    return new ListBuildingViewModel(regexPreferenceProperty, resourceResolver, keyProvider, sharedPreferences, symbologySettingsProvider);
  }
}
