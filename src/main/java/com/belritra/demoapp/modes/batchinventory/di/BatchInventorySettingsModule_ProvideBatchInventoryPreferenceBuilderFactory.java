/*
 * Exposes a BatchInventoryPreferenceBuilder under the wider PreferenceBuilder type by passing it
 * through the settings module's provideBatchInventoryPreferenceBuilder. The concrete builder comes
 * from its own provider, so how it and its dependencies are created is decided outside this class,
 * which only asks for it and hands it to the module.
 */
package com.belritra.demoapp.modes.batchinventory.di;

import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder;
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
    // Each call does a fresh provider lookup; whether the same builder comes back depends on how
    // that provider is bound.
    return provideBatchInventoryPreferenceBuilder(module, batchInventoryPreferenceBuilderProvider.get());
  }

  public static BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory create(
      BatchInventorySettingsModule module,
      Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider) {
    return new BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory(module, batchInventoryPreferenceBuilderProvider);
  }

  /**
   * The return type is PreferenceBuilder, so consumers see only that type, and a null from the
   * module raises a NullPointerException.
   */
  public static PreferenceBuilder provideBatchInventoryPreferenceBuilder(
      BatchInventorySettingsModule instance,
      BatchInventoryPreferenceBuilder batchInventoryPreferenceBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideBatchInventoryPreferenceBuilder(batchInventoryPreferenceBuilder));
  }
}
