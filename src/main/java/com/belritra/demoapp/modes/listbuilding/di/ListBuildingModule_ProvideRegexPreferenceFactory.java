/*
 * Produces the regex SharedPreferenceStringProperty for list building by handing the module a
 * SharedPreferences object and a CurrentModePrefKeyProvider. The two providers are resolved inside
 * get, not in create. Each get call therefore pulls its dependencies again and asks the module for
 * a new result, and nothing is cached in this factory.
 */
package com.belritra.demoapp.modes.listbuilding.di;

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

  private ListBuildingModule_ProvideRegexPreferenceFactory(ListBuildingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public SharedPreferenceStringProperty get() {
    // Dependencies are resolved in argument order, preferences first and then the key provider. If
    // the first provider throws, the second is never asked.
    return provideRegexPreference(module, sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static ListBuildingModule_ProvideRegexPreferenceFactory create(ListBuildingModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    return new ListBuildingModule_ProvideRegexPreferenceFactory(module, sharedPreferencesProvider, keyProvider);
  }

  public static SharedPreferenceStringProperty provideRegexPreference(ListBuildingModule module,
      SharedPreferences sharedPreferences, CurrentModePrefKeyProvider keyProvider) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // property's users.
    return Preconditions.checkNotNullFromProvides(module.provideRegexPreference(sharedPreferences, keyProvider));
  }
}
