/*
 * Supplies the SymbologyGroupsProvider for list-building settings. get() has no inputs beyond the
 * captured module, whose provide method is called and null-checked each time. Its output type
 * matches the SymbologyGroupsProvider parameter of ListBuildingPreferenceBuilder_Factory.
 */
package com.belritra.demoapp.listbuilding.di;

import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory implements Factory<SymbologyGroupsProvider> {
  private final ListBuildingSettingsModule module;

  public ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory(
      ListBuildingSettingsModule module) {
    this.module = module;
  }

  @Override
  public SymbologyGroupsProvider get() {
    return provideSymbologyGroupsProvider(module);
  }

  public static ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory create(
      ListBuildingSettingsModule module) {
    return new ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory(module);
  }

  public static SymbologyGroupsProvider provideSymbologyGroupsProvider(
      ListBuildingSettingsModule module) {
    // A null from the module throws NullPointerException here rather than reaching the preference
    // builder.
    return Preconditions.checkNotNullFromProvides(module.provideSymbologyGroupsProvider());
  }
}
