/*
 * Fills a ListBuildingSettingsFragment's storage config and preference builder fields. The config
 * type matches what ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory yields.
 * The builder type matches what
 * ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory yields. injectMembers
 * resolves both providers on each call and assigns them through the static methods.
 */
package com.belritra.demoapp.listbuilding.presentation;

import com.belritra.demoapp.preferences.core.PreferenceBuilder;
import com.belritra.demoapp.preferences.core.ScanPreferenceStorageConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingSettingsFragment_MembersInjector implements MembersInjector<ListBuildingSettingsFragment> {
  private final Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider;

  private final Provider<PreferenceBuilder> preferenceBuilderProvider;

  public ListBuildingSettingsFragment_MembersInjector(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    this.preferenceStorageConfigProvider = preferenceStorageConfigProvider;
    this.preferenceBuilderProvider = preferenceBuilderProvider;
  }

  public static MembersInjector<ListBuildingSettingsFragment> create(
      Provider<ScanPreferenceStorageConfig> preferenceStorageConfigProvider,
      Provider<PreferenceBuilder> preferenceBuilderProvider) {
    return new ListBuildingSettingsFragment_MembersInjector(preferenceStorageConfigProvider, preferenceBuilderProvider);
  }

  @Override
  public void injectMembers(ListBuildingSettingsFragment instance) {
    // The config is resolved and assigned before the builder. The two assignments are independent,
    // so the order only decides which provider runs first.
    injectPreferenceStorageConfig(instance, preferenceStorageConfigProvider.get());
    injectPreferenceBuilder(instance, preferenceBuilderProvider.get());
  }

  public static void injectPreferenceStorageConfig(ListBuildingSettingsFragment instance,
      ScanPreferenceStorageConfig preferenceStorageConfig) {
    // Stored without a null check; a second injection replaces the config.
    instance.preferenceStorageConfig = preferenceStorageConfig;
  }

  public static void injectPreferenceBuilder(ListBuildingSettingsFragment instance,
      PreferenceBuilder preferenceBuilder) {
    // The fragment receives the builder only as the general PreferenceBuilder type, not its
    // concrete list-building class.
    instance.preferenceBuilder = preferenceBuilder;
  }
}
