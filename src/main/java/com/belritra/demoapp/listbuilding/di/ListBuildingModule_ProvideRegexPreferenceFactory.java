/*
 * Builds the SharedPreferenceStringProperty that the list-building module exposes as its regex
 * preference. get() resolves a SharedPreferences and a CurrentModePrefKeyProvider from their
 * providers, then passes both with the module to the static provideRegexPreference, which
 * null-checks what the module returns. The SharedPreferences input has the type that
 * ListBuildingModule_ProvideSharedPreferencesFactory produces. Whether repeated get() calls share
 * one store depends on how that provider is bound.
 */
package com.belritra.demoapp.listbuilding.di;

import android.content.SharedPreferences;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListBuildingModule_ProvideRegexPreferenceFactory implements Factory<SharedPreferenceStringProperty> {
  private final ListBuildingModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  public ListBuildingModule_ProvideRegexPreferenceFactory(ListBuildingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public SharedPreferenceStringProperty get() {
    // Both providers are asked again on every call, shared preferences before the key provider,
    // because Java evaluates arguments left to right.
    return provideRegexPreference(module, sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static ListBuildingModule_ProvideRegexPreferenceFactory create(ListBuildingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    return new ListBuildingModule_ProvideRegexPreferenceFactory(module, sharedPreferencesProvider, keyProvider);
  }

  public static SharedPreferenceStringProperty provideRegexPreference(ListBuildingModule module,
      SharedPreferences sharedPreferences, CurrentModePrefKeyProvider keyProvider) {
    // A null from module.provideRegexPreference raises NullPointerException here instead of
    // reaching whatever reads the regex.
    return Preconditions.checkNotNullFromProvides(module.provideRegexPreference(sharedPreferences, keyProvider));
  }
}
