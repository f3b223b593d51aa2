/*
 * Exposes a ListBuildingPreferenceBuilder under the broader PreferenceBuilder type. get() takes a
 * concrete builder from its provider and passes it through the module's
 * provideListBuildingPreferenceBuilder, whose result is null-checked. The output type matches the
 * Provider<PreferenceBuilder> that ListBuildingSettingsFragment_MembersInjector takes.
 */
package com.belritra.demoapp.listbuilding.di;

import com.belritra.demoapp.listbuilding.presentation.ListBuildingPreferenceBuilder;
import com.belritra.demoapp.preferences.core.PreferenceBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory implements Factory<PreferenceBuilder> {
  private final ListBuildingSettingsModule module;

  private final Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider;

  public ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory(
      ListBuildingSettingsModule module,
      Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider) {
    this.module = module;
    this.listBuildingPreferenceBuilderProvider = listBuildingPreferenceBuilderProvider;
  }

  @Override
  public PreferenceBuilder get() {
    // Whether this yields a new builder depends on the provider:
    // ListBuildingPreferenceBuilder_Factory.get(), for example, constructs and injects a new one
    // on every call.
    return provideListBuildingPreferenceBuilder(module, listBuildingPreferenceBuilderProvider.get());
  }

  public static ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory create(
      ListBuildingSettingsModule module,
      Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider) {
    return new ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory(module, listBuildingPreferenceBuilderProvider);
  }

  public static PreferenceBuilder provideListBuildingPreferenceBuilder(
      ListBuildingSettingsModule module, ListBuildingPreferenceBuilder instance) {
    // The module receives the already-built concrete instance and returns it as a
    // PreferenceBuilder; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideListBuildingPreferenceBuilder(instance));
  }
}
