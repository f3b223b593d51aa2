/*
 * Supplies the SharedPreferences instance for the batch inventory graph. get fetches a Context and
 * a ScanPreferenceStorageConfig from their providers and hands both to
 * BatchInventoryModule.provideSharedPreferences through the static helper. That helper throws
 * instead of returning null. The storage settings arrive as a separate ScanPreferenceStorageConfig
 * binding, so changing where preferences live means changing that binding, not this class.
 */
package com.belritra.demoapp.di;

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

  private BatchInventoryModule_ProvideSharedPreferencesFactory(BatchInventoryModule module,
      Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsStorageConfigProvider = prefsStorageConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    // The providers are read in argument order, context first, before the module method runs.
    return provideSharedPreferences(module, contextProvider.get(), prefsStorageConfigProvider.get());
  }

  public static BatchInventoryModule_ProvideSharedPreferencesFactory create(
      BatchInventoryModule module, Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    return new BatchInventoryModule_ProvideSharedPreferencesFactory(module, contextProvider, prefsStorageConfigProvider);
  }

  public static SharedPreferences provideSharedPreferences(BatchInventoryModule module,
      Context context, ScanPreferenceStorageConfig prefsStorageConfig) {
    // A null result from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context, prefsStorageConfig));
  }
}
