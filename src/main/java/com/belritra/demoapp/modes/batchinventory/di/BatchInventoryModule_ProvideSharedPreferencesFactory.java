/*
 * Produces this module's SharedPreferences from an Android Context and a
 * ScanPreferenceStorageConfig. get() resolves both providers, context first, and then passes them
 * with the module to provideSharedPreferences. That method calls the module and refuses a null
 * result.
 */
package com.belritra.demoapp.modes.batchinventory.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BatchInventoryModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final BatchInventoryModule module;

  private final Provider<Context> contextProvider;

  /**
   * This provider is asked again on each get(), as is contextProvider, so nothing is cached in
   * this class.
   */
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
    return provideSharedPreferences(module, contextProvider.get(), prefsStorageConfigProvider.get());
  }

  public static BatchInventoryModule_ProvideSharedPreferencesFactory create(BatchInventoryModule module,
      Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    return new BatchInventoryModule_ProvideSharedPreferencesFactory(module, contextProvider, prefsStorageConfigProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so dependents built through this
   * path never receive a null SharedPreferences.
   */
  public static SharedPreferences provideSharedPreferences(BatchInventoryModule instance, Context context,
      ScanPreferenceStorageConfig prefsStorageConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context, prefsStorageConfig));
  }
}
