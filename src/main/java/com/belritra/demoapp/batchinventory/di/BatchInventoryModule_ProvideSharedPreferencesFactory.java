/*
 * Produces SharedPreferences by asking the module's provideSharedPreferences for them, given a
 * Context and a ScanPreferenceStorageConfig. Each get pulls both values from their providers
 * first, then calls the module. A null result is rejected by
 * Preconditions.checkNotNullFromProvides.
 */
package com.belritra.demoapp.batchinventory.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BatchInventoryModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BatchInventoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider;

  public BatchInventoryModule_ProvideSharedPreferencesFactory(BatchInventoryModule module,
      Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsStorageConfigProvider = prefsStorageConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched before the config; each get asks both providers again and keeps no
    // result.
    return provideSharedPreferences(module, contextProvider.get(), prefsStorageConfigProvider.get());
  }

  public static BatchInventoryModule_ProvideSharedPreferencesFactory create(
      BatchInventoryModule module, Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    return new BatchInventoryModule_ProvideSharedPreferencesFactory(module, contextProvider, prefsStorageConfigProvider);
  }

  /**
   * Static entry point for callers that already hold the module, context and config; it applies
   * the same null check as get.
   */
  public static SharedPreferences provideSharedPreferences(BatchInventoryModule instance,
      Context context, ScanPreferenceStorageConfig prefsStorageConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context, prefsStorageConfig));
  }
}
