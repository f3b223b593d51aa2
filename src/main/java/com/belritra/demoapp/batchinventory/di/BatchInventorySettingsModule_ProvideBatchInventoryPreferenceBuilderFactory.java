/*
 * Exposes a BatchInventoryPreferenceBuilder under the wider PreferenceBuilder type by passing it
 * through the settings module's provideBatchInventoryPreferenceBuilder. Each get takes a builder
 * from its provider, hands it to the module and returns the module's result.
 * Preconditions.checkNotNullFromProvides makes a null return an immediate failure instead of a
 * later one.
 */
package com.belritra.demoapp.batchinventory.di;

import com.belritra.demoapp.batchinventory.presentation.BatchInventoryPreferenceBuilder;
import com.belritra.demoapp.preferences.core.PreferenceBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory implements Factory<PreferenceBuilder> {
  private final BatchInventorySettingsModule module;

  private final Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider;

  public BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory(
      BatchInventorySettingsModule module,
      Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider) {
    this.module = module;
    this.batchInventoryPreferenceBuilderProvider = batchInventoryPreferenceBuilderProvider;
  }

  @Override
  public PreferenceBuilder get() {
    // The concrete builder comes from its own provider, so how it is constructed and scoped is
    // decided there.
    return provideBatchInventoryPreferenceBuilder(module, batchInventoryPreferenceBuilderProvider.get());
  }

  public static BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory create(
      BatchInventorySettingsModule module,
      Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider) {
    return new BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory(module, batchInventoryPreferenceBuilderProvider);
  }

  public static PreferenceBuilder provideBatchInventoryPreferenceBuilder(
      BatchInventorySettingsModule instance,
      BatchInventoryPreferenceBuilder batchInventoryPreferenceBuilder) {
    // Whatever the module returns is what callers asking for a PreferenceBuilder receive.
    return Preconditions.checkNotNullFromProvides(instance.provideBatchInventoryPreferenceBuilder(batchInventoryPreferenceBuilder));
  }
}
