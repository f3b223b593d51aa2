/*
 * Supplies the SymbologyGroupsProvider defined by ListBuildingSettingsModule, needing nothing but
 * the module. Each get asks the module again, so any caching happens in the module or its
 * component, not here.
 */
package com.belritra.demoapp.modes.listbuilding.di;

import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory implements Factory<SymbologyGroupsProvider> {
  private final ListBuildingSettingsModule module;

  private ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory(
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
    // A null from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSymbologyGroupsProvider());
  }
}
