/*
 * Exposes a BatchInventoryPreferenceBuilder under the wider PreferenceBuilder type. get obtains
 * the concrete builder from its provider and passes it to
 * BatchInventorySettingsModule.provideBatchInventoryPreferenceBuilder, whose result must not be
 * null. The static provideBatchInventoryPreferenceBuilder lets a caller that already holds a
 * builder skip the provider. create wraps a module and a provider in a new factory, because the
 * constructor is private.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder;
import com.belritra.demoapp.preferences.core.PreferenceBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory implements Factory<PreferenceBuilder> {
  private final BatchInventorySettingsModule module;

  private final Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider;

  private BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory(
      BatchInventorySettingsModule module,
      Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider) {
    this.module = module;
    this.batchInventoryPreferenceBuilderProvider = batchInventoryPreferenceBuilderProvider;
  }

  @Override
  public PreferenceBuilder get() {
    // The provider is queried on each call, so the builder instance passed to the module follows
    // that provider's scoping.
    return provideBatchInventoryPreferenceBuilder(module, batchInventoryPreferenceBuilderProvider.get());
  }

  public static BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory create(
      BatchInventorySettingsModule module,
      Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider) {
    return new BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory(module, batchInventoryPreferenceBuilderProvider);
  }

  public static PreferenceBuilder provideBatchInventoryPreferenceBuilder(
      BatchInventorySettingsModule module,
      BatchInventoryPreferenceBuilder batchInventoryPreferenceBuilder) {
    // The module decides what is returned, and a null result makes checkNotNullFromProvides throw
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBatchInventoryPreferenceBuilder(batchInventoryPreferenceBuilder));
  }
}
