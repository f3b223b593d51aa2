/*
 * Exposes ListBuildingPreferenceBuilder under the general PreferenceBuilder type, so anything
 * asking for a PreferenceBuilder gets what the module returns for the list-building variant. get
 * first builds a concrete builder through its provider and then passes it to the module method.
 * The module's result is the value returned, and the null check covers that result rather than the
 * concrete builder.
 */
package com.belritra.demoapp.modes.listbuilding.di;

import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingPreferenceBuilder;
import com.belritra.demoapp.preferences.core.PreferenceBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory implements Factory<PreferenceBuilder> {
  private final ListBuildingSettingsModule module;

  private final Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider;

  private ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory(
      ListBuildingSettingsModule module,
      Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider) {
    this.module = module;
    this.listBuildingPreferenceBuilderProvider = listBuildingPreferenceBuilderProvider;
  }

  @Override
  public PreferenceBuilder get() {
    // The concrete builder is built first, and its factory creates a new one on each get, so each
    // call here hands the module a fresh builder.
    return provideListBuildingPreferenceBuilder(module, listBuildingPreferenceBuilderProvider.get());
  }

  public static ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory create(
      ListBuildingSettingsModule module,
      Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider) {
    return new ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory(module, listBuildingPreferenceBuilderProvider);
  }

  public static PreferenceBuilder provideListBuildingPreferenceBuilder(
      ListBuildingSettingsModule module,
      ListBuildingPreferenceBuilder listBuildingPreferenceBuilder) {
    // Null from the module fails with NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(module.provideListBuildingPreferenceBuilder(listBuildingPreferenceBuilder));
  }
}
