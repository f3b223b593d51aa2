/*
 * Fills ListBuildingSettingsFragment's preferenceStorageConfig and preferenceBuilder fields.
 * injectMembers resolves the storage config first and the preference builder second, then writes
 * each straight into the fragment. The fragment can use neither field before injectMembers has
 * run.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import com.belritra.demoapp.preferences.core.PreferenceBuilder;
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingSettingsFragment_MembersInjector implements MembersInjector<ListBuildingSettingsFragment> {
  private final Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider;

  /**
   * Typed as the general PreferenceBuilder, so which builder the settings screen receives depends
   * on what is bound to that type.
   */
  private final Provider<PreferenceBuilder> preferenceBuilderProvider;

  private ListBuildingSettingsFragment_MembersInjector(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    this.preferenceStorageConfigProvider = preferenceStorageConfigProvider;
    this.preferenceBuilderProvider = preferenceBuilderProvider;
  }

  @Override
  public void injectMembers(ListBuildingSettingsFragment instance) {
    injectPreferenceStorageConfig(instance, preferenceStorageConfigProvider.get());
    // If resolving the config throws, the builder is never resolved or set.
    injectPreferenceBuilder(instance, preferenceBuilderProvider.get());
  }

  public static MembersInjector<ListBuildingSettingsFragment> create(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    return new ListBuildingSettingsFragment_MembersInjector(preferenceStorageConfigProvider, preferenceBuilderProvider);
  }

  /**
   * The static setters allow one field to be set without an injector object.
   */
  public static void injectPreferenceStorageConfig(ListBuildingSettingsFragment instance,
      ScanPreferenceStorageConfig preferenceStorageConfig) {
    instance.preferenceStorageConfig = preferenceStorageConfig;
  }

  public static void injectPreferenceBuilder(ListBuildingSettingsFragment instance,
      PreferenceBuilder preferenceBuilder) {
    instance.preferenceBuilder = preferenceBuilder;
  }
}
