/*
 * Fills a BatchInventorySettingsFragment's storage config and preference builder fields from two
 * providers. injectMembers fetches both values at call time and delegates to static setters that
 * assign the fields directly. Other code can call those setters to set one field alone.
 */
package com.belritra.demoapp.batchinventory.presentation;

import com.belritra.demoapp.preferences.core.PreferenceBuilder;
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventorySettingsFragment_MembersInjector implements MembersInjector<BatchInventorySettingsFragment> {
  private final Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider;

  /**
   * Typed as the general PreferenceBuilder, so the binding in the component, not this class,
   * decides which implementation the fragment receives.
   */
  private final Provider<PreferenceBuilder> preferenceBuilderProvider;

  public BatchInventorySettingsFragment_MembersInjector(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    this.preferenceStorageConfigProvider = preferenceStorageConfigProvider;
    this.preferenceBuilderProvider = preferenceBuilderProvider;
  }

  public static MembersInjector<BatchInventorySettingsFragment> create(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    return new BatchInventorySettingsFragment_MembersInjector(preferenceStorageConfigProvider, preferenceBuilderProvider);
  }

  @Override
  public void injectMembers(BatchInventorySettingsFragment instance) {
    // The storage config is set before the builder, and both are in place once injectMembers
    // returns.
    injectPreferenceStorageConfig(instance, preferenceStorageConfigProvider.get());
    injectPreferenceBuilder(instance, preferenceBuilderProvider.get());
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
