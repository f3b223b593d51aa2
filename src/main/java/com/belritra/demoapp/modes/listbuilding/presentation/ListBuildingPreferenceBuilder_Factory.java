/*
 * Creates ListBuildingPreferenceBuilder objects by combining constructor arguments with one field
 * injection. get resolves six providers and passes their values to newInstance. It then sets the
 * snackbarManager field through ListBuildingPreferenceBuilder_MembersInjector, so an instance is
 * complete only once get returns. Calling newInstance directly yields a builder whose
 * snackbarManager is still unset, and the caller must inject it.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import androidx.fragment.app.Fragment;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;
import com.belritra.demoapp.preferences.symbologygroup.SymbologyGroupsProvider;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ListBuildingPreferenceBuilder_Factory implements Factory<ListBuildingPreferenceBuilder> {
  private final Provider<Fragment> parentFragmentProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  private final Provider<SymbologyGroupsProvider> symbologyGroupsProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * The snackbar manager is held apart from the other six because the builder receives it by
   * field, not by constructor.
   */
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private ListBuildingPreferenceBuilder_Factory(Provider<Fragment> parentFragmentProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SymbologyGroupsProvider> symbologyGroupsProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
    this.keyProvider = keyProvider;
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
    this.symbologyGroupsProvider = symbologyGroupsProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public ListBuildingPreferenceBuilder get() {
    // The argument order must match the builder's constructor: parent fragment, key provider,
    // regex property, symbology settings, symbology groups, resource resolver. Providers are
    // resolved left to right, and a throw stops the ones after it.
    ListBuildingPreferenceBuilder instance = newInstance(parentFragmentProvider.get(), keyProvider.get(), regexPreferencePropertyProvider.get(), symbologySettingsProvider.get(), symbologyGroupsProvider.get(), resourceResolverProvider.get());
    // Injection runs after construction, so the builder's constructor cannot rely on
    // snackbarManager being set.
    ListBuildingPreferenceBuilder_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider.get());
    return instance;
  }

  /**
   * Takes all seven providers but calls none of them, so nothing is resolved until get.
   */
  public static ListBuildingPreferenceBuilder_Factory create(
      Provider<Fragment> parentFragmentProvider, Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SymbologyGroupsProvider> symbologyGroupsProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new ListBuildingPreferenceBuilder_Factory(parentFragmentProvider, keyProvider, regexPreferencePropertyProvider, symbologySettingsProvider, symbologyGroupsProvider, resourceResolverProvider, snackbarManagerProvider);
  }

  /**
   * Builds the object through its constructor only and does no field injection. get adds that step
   * itself.
   */
  public static ListBuildingPreferenceBuilder newInstance(Fragment parentFragment,
      CurrentModePrefKeyProvider keyProvider,
      SharedPreferenceStringProperty regexPreferenceProperty,
      SymbologySettingsProvider symbologySettingsProvider,
      SymbologyGroupsProvider symbologyGroupsProvider, ResourceResolver resourceResolver) {
    return new ListBuildingPreferenceBuilder(parentFragment, keyProvider, regexPreferenceProperty, symbologySettingsProvider, symbologyGroupsProvider, resourceResolver);
  }
}
