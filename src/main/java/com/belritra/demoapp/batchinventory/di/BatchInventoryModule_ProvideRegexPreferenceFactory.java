/*
 * Builds the regex SharedPreferenceStringProperty from a SharedPreferences and a
 * CurrentModePrefKeyProvider. Both come from providers that are queried on every get and then
 * passed to the module's provideRegexPreference. A null property from the module fails at once
 * through Preconditions.checkNotNullFromProvides.
 */
package com.belritra.demoapp.batchinventory.di;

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

  public BatchInventoryModule_ProvideRegexPreferenceFactory(BatchInventoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public SharedPreferenceStringProperty get() {
    // Both providers are read on each call, so whether repeated calls share the same preferences
    // or key provider depends on those providers, not on this factory.
    return provideRegexPreference(module, sharedPreferencesProvider.get(), keyProvider.get());
  }

  public static BatchInventoryModule_ProvideRegexPreferenceFactory create(BatchInventoryModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider) {
    return new BatchInventoryModule_ProvideRegexPreferenceFactory(module, sharedPreferencesProvider, keyProvider);
  }

  public static SharedPreferenceStringProperty provideRegexPreference(BatchInventoryModule instance,
      SharedPreferences sharedPreferences, CurrentModePrefKeyProvider keyProvider) {
    // Arguments pass through unchanged; any validation of them is up to the module method.
    return Preconditions.checkNotNullFromProvides(instance.provideRegexPreference(sharedPreferences, keyProvider));
  }
}
