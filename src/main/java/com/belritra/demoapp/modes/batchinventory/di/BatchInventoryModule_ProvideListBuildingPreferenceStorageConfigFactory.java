/*
 * Supplies a ScanPreferenceStorageConfig by delegating to the module's
 * provideListBuildingPreferenceStorageConfig. Both get() and the static helper take that one path,
 * so the same null check applies with or without a factory instance.
 */
package com.belritra.demoapp.modes.batchinventory.di;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory implements Factory<ScanPreferenceStorageConfig> {
  private final BatchInventoryModule module;

  public BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory(BatchInventoryModule module) {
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

  /**
   * A null from the module method raises a NullPointerException here instead of reaching whatever
   * depends on the config.
   */
  public static ScanPreferenceStorageConfig provideListBuildingPreferenceStorageConfig(
      BatchInventoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListBuildingPreferenceStorageConfig());
  }
}
