/*
 * Builds a ListBuildingPreferenceBuilder in two phases. Five dependencies go through the
 * constructor via newInstance. Then ListBuildingPreferenceBuilder_MembersInjector writes the
 * snackbar manager and resource resolver into fields before the instance is returned. get()
 * therefore resolves all seven providers on every call and returns a fully injected builder.
 * newInstance on its own returns one whose two field-injected dependencies are still unassigned.
 * The regex preference input has the type that ListBuildingModule_ProvideRegexPreferenceFactory
 * yields, and the groups input the type that
 * ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory yields.
 */
package com.belritra.demoapp.listbuilding.presentation;

import androidx.fragment.app.Fragment;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider;
import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListBuildingPreferenceBuilder_Factory implements Factory<ListBuildingPreferenceBuilder> {
  private final Provider<Fragment> parentFragmentProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  private final Provider<SymbologyGroupsProvider> symbologyGroupsProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public ListBuildingPreferenceBuilder_Factory(Provider<Fragment> parentFragmentProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SymbologyGroupsProvider> symbologyGroupsProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
    this.keyProvider = keyProvider;
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
    this.symbologyGroupsProvider = symbologyGroupsProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ListBuildingPreferenceBuilder get() {
    // The constructor dependencies are resolved in parameter order: parent fragment, key provider,
    // regex property, symbology settings, symbology groups. Each is fetched again on every get().
    ListBuildingPreferenceBuilder instance = newInstance(parentFragmentProvider.get(), keyProvider.get(), regexPreferencePropertyProvider.get(), symbologySettingsProvider.get(), symbologyGroupsProvider.get());
    // Field injection can only follow construction. Code in the builder's constructor therefore
    // never sees snackbarManager or resourceResolver assigned.
    ListBuildingPreferenceBuilder_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider.get());
    ListBuildingPreferenceBuilder_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    // At this point all seven dependencies are in place, the same state that injectMembers on a
    // constructed builder would produce.
    return instance;
  }

  public static ListBuildingPreferenceBuilder_Factory create(
      Provider<Fragment> parentFragmentProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SymbologyGroupsProvider> symbologyGroupsProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ListBuildingPreferenceBuilder_Factory(parentFragmentProvider, keyProvider, regexPreferencePropertyProvider, symbologySettingsProvider, symbologyGroupsProvider, snackbarManagerProvider, resourceResolverProvider);
  }

  public static ListBuildingPreferenceBuilder newInstance(Fragment parentFragment,
      CurrentModePrefKeyProvider keyProvider,
      SharedPreferenceStringProperty regexPreferenceProperty,
      SymbologySettingsProvider symbologySettingsProvider,
      SymbologyGroupsProvider symbologyGroupsProvider) {
    // Calls the constructor only; no field injection and no null checks happen here.
    return new ListBuildingPreferenceBuilder(parentFragment, keyProvider, regexPreferenceProperty, symbologySettingsProvider, symbologyGroupsProvider);
  }
}
