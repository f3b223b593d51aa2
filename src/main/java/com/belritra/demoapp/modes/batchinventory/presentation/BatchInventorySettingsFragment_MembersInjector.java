/*
 * Injects a BatchInventorySettingsFragment's storage config and preference builder after Android
 * has created the fragment. create captures both providers, and injectMembers resolves them and
 * assigns each one through a static setter that writes the fragment field directly.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import com.belritra.demoapp.preferences.core.PreferenceBuilder;
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventorySettingsFragment_MembersInjector implements MembersInjector<BatchInventorySettingsFragment> {
  private final Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider;

  /**
   * Typed as the general PreferenceBuilder, so the fragment receives whichever implementation the
   * graph binds to that type.
   */
  private final Provider<PreferenceBuilder> preferenceBuilderProvider;

  private BatchInventorySettingsFragment_MembersInjector(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    this.preferenceStorageConfigProvider = preferenceStorageConfigProvider;
    this.preferenceBuilderProvider = preferenceBuilderProvider;
  }

  @Override
  public void injectMembers(BatchInventorySettingsFragment instance) {
    // The storage config is assigned before the preference builder; if resolving the config
    // throws, the builder field is left unset.
    injectPreferenceStorageConfig(instance, preferenceStorageConfigProvider.get());
    injectPreferenceBuilder(instance, preferenceBuilderProvider.get());
  }

  public static MembersInjector<BatchInventorySettingsFragment> create(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    return new BatchInventorySettingsFragment_MembersInjector(preferenceStorageConfigProvider, preferenceBuilderProvider);
  }

  public static void injectPreferenceStorageConfig(BatchInventorySettingsFragment instance,
      ScanPreferenceStorageConfig preferenceStorageConfig) {
    instance.preferenceStorageConfig = preferenceStorageConfig;
  }

  public static void injectPreferenceBuilder(BatchInventorySettingsFragment instance,
      PreferenceBuilder preferenceBuilder) {
    instance.preferenceBuilder = preferenceBuilder;
  }
}
