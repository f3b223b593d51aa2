/*
 * Builds the SharedPreferenceStringProperty that the module exposes as its regex preference. Each
 * get call pulls a SharedPreferences and a CurrentModePrefKeyProvider from their providers. It
 * then passes both to the static provideRegexPreference, which calls the module and rejects a null
 * result. create is the only way to build the factory, because the constructor is private.
 */
package com.belritra.demoapp.di;

import android.content.SharedPreferences;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BatchInventoryModule_ProvideRegexPreferenceFactory implements Factory<SharedPreferenceStringProperty> {
  private final BatchInventoryModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private BatchInventoryModule_ProvideRegexPreferenceFactory(BatchInventoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public SharedPreferenceStringProperty get() {
    // Both providers are resolved again on every call, so reuse of the same SharedPreferences or
    // key provider depends on how those providers are scoped.
    return provideRegexPreference(module, sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static BatchInventoryModule_ProvideRegexPreferenceFactory create(BatchInventoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    return new BatchInventoryModule_ProvideRegexPreferenceFactory(module, sharedPreferencesProvider, keyProvider);
  }

  public static SharedPreferenceStringProperty provideRegexPreference(BatchInventoryModule module,
      SharedPreferences sharedPreferences, CurrentModePrefKeyProvider keyProvider) {
    // A null from the module makes checkNotNullFromProvides throw rather than hand null to
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideRegexPreference(sharedPreferences, keyProvider));
  }
}
