/*
 * Supplies the ScanPreferenceStorageConfig for the Dagger graph by calling
 * BatchInventoryModule.provideListBuildingPreferenceStorageConfig. Both get and the static helper
 * end in that one module call, which is wrapped in a non-null check. create is the only way to
 * build the factory, because the constructor is private.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory implements Factory<ScanPreferenceStorageConfig> {
  private final BatchInventoryModule module;

  private BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory(
      BatchInventoryModule module) {
    this.module = module;
  }

  @Override
  public ScanPreferenceStorageConfig get() {
    return provideListBuildingPreferenceStorageConfig(module);
  }

  public static BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory create(
      BatchInventoryModule module) {
    return new BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory(module);
  }

  public static ScanPreferenceStorageConfig provideListBuildingPreferenceStorageConfig(
      BatchInventoryModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null config.
    return Preconditions.checkNotNullFromProvides(module.provideListBuildingPreferenceStorageConfig());
  }
}
