/*
 * Builds the list-building SharedPreferences by passing an Android Context and a
 * ScanPreferenceStorageConfig to the module. get resolves both providers on each call and forwards
 * them. Any reuse of one preferences object therefore comes from the module or from scoping
 * outside this class, not from this factory.
 */
package com.belritra.demoapp.modes.listbuilding.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListBuildingModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ListBuildingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider;

  private ListBuildingModule_ProvideSharedPreferencesFactory(ListBuildingModule module,
      Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsStorageConfigProvider = prefsStorageConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved before the storage config, and the module receives them in that
    // order.
    return provideSharedPreferences(module, contextProvider.get(), prefsStorageConfigProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so a broken dependency shows up at the first
   * get.
   */
  public static ListBuildingModule_ProvideSharedPreferencesFactory create(
      ListBuildingModule module, Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    return new ListBuildingModule_ProvideSharedPreferencesFactory(module, contextProvider, prefsStorageConfigProvider);
  }

  public static SharedPreferences provideSharedPreferences(ListBuildingModule module,
      Context context, ScanPreferenceStorageConfig prefsStorageConfig) {
    // A null from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context, prefsStorageConfig));
  }
}
