/*
 * Produces the SharedPreferences used by list building by giving the module an Android Context and
 * a ScanPreferenceStorageConfig. The config input has the type that
 * ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory yields. The output has the
 * type that ListBuildingModule_ProvideRegexPreferenceFactory consumes, so these three factories
 * fit into a chain from config to store to regex property.
 */
package com.belritra.demoapp.listbuilding.di;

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

  public ListBuildingModule_ProvideSharedPreferencesFactory(ListBuildingModule module,
      Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefsStorageConfigProvider = prefsStorageConfigProvider;
  }

  @Override
  public SharedPreferences get() {
    // Context and config are resolved fresh on each get(). Nothing is cached in this class.
    return provideSharedPreferences(module, contextProvider.get(), prefsStorageConfigProvider.get());
  }

  public static ListBuildingModule_ProvideSharedPreferencesFactory create(ListBuildingModule module,
      Provider<Context> contextProvider,
      Provider<ScanPreferenceStorageConfig> prefsStorageConfigProvider) {
    return new ListBuildingModule_ProvideSharedPreferencesFactory(module, contextProvider, prefsStorageConfigProvider);
  }

  public static SharedPreferences provideSharedPreferences(ListBuildingModule module,
      Context context, ScanPreferenceStorageConfig prefsStorageConfig) {
    // Null-checked like every provide method here: a module that returns no preferences store
    // fails with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context, prefsStorageConfig));
  }
}
