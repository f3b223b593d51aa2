/*
 * Hands Dagger the ScanPreferenceStorageConfig that ListBuildingModule builds. get delegates to
 * the static provide method with the module captured at create time. Each call asks the module
 * again, so whether the same config comes back is decided by the module.
 */
package com.belritra.demoapp.modes.listbuilding.di;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory implements Factory<ScanPreferenceStorageConfig> {
  private final ListBuildingModule module;

  private ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory(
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
    // checkNotNullFromProvides turns a null from the module into an immediate NullPointerException
    // rather than letting null reach consumers.
    return Preconditions.checkNotNullFromProvides(module.provideListBuildingPreferenceStorageConfig());
  }
}
