/*
 * Supplies the list-building ScanPreferenceStorageConfig through Dagger's Factory interface. get()
 * passes the module captured at construction to the static provide method, which calls the module
 * and checks the result. Every get() therefore asks the same module object.
 */
package com.belritra.demoapp.listbuilding.di;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory implements Factory<ScanPreferenceStorageConfig> {
  private final ListBuildingModule module;

  public ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory(
      ListBuildingModule module) {
    this.module = module;
  }

  @Override
  public ScanPreferenceStorageConfig get() {
    return provideListBuildingPreferenceStorageConfig(module);
  }

  public static ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory create(
      ListBuildingModule module) {
    return new ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory(module);
  }

  public static ScanPreferenceStorageConfig provideListBuildingPreferenceStorageConfig(
      ListBuildingModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing config fails here, when it is provided, rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideListBuildingPreferenceStorageConfig());
  }
}
