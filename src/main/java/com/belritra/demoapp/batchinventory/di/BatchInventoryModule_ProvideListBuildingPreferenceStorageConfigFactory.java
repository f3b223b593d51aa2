/*
 * Supplies a ScanPreferenceStorageConfig by calling provideListBuildingPreferenceStorageConfig on
 * the held BatchInventoryModule each time get runs. A null result is turned into an exception by
 * Preconditions.checkNotNullFromProvides rather than handed on.
 */
package com.belritra.demoapp.batchinventory.di;

import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory implements Factory<ScanPreferenceStorageConfig> {
  private final BatchInventoryModule module;

  public BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory(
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

  /**
   * The static form lets a caller with a module instance get the config without creating a
   * factory.
   */
  public static ScanPreferenceStorageConfig provideListBuildingPreferenceStorageConfig(
      BatchInventoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideListBuildingPreferenceStorageConfig());
  }
}
