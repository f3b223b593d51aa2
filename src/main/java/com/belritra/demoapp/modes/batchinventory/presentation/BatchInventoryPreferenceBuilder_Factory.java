/*
 * Builds BatchInventoryPreferenceBuilder objects in two phases: five dependencies go to the
 * constructor through newInstance, and the snackbar manager is then set as a field through the
 * builder's members injector. create stores six providers, and get resolves them, builds the
 * instance and injects it before returning. Callers of get therefore receive a builder with every
 * dependency set, while callers of newInstance alone get one whose snackbarManager field is not
 * yet assigned.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import androidx.fragment.app.Fragment;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchInventoryPreferenceBuilder_Factory implements Factory<BatchInventoryPreferenceBuilder> {
  private final Provider<Fragment> parentFragmentProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * Used only after construction, for field injection, never as a constructor argument.
   */
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private BatchInventoryPreferenceBuilder_Factory(Provider<Fragment> parentFragmentProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
    this.keyProvider = keyProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public BatchInventoryPreferenceBuilder get() {
    // All five constructor providers are resolved before the snackbar provider, so the constructor
    // cannot rely on snackbarManager, which is still unset while it runs.
    BatchInventoryPreferenceBuilder instance = newInstance(parentFragmentProvider.get(), keyProvider.get(), symbologySettingsProvider.get(), regexPreferencePropertyProvider.get(), resourceResolverProvider.get());
    // Reuses the static setter from the members injector so the field assignment is written in one
    // place.
    BatchInventoryPreferenceBuilder_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider.get());
    return instance;
  }

  public static BatchInventoryPreferenceBuilder_Factory create(
      Provider<Fragment> parentFragmentProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new BatchInventoryPreferenceBuilder_Factory(parentFragmentProvider, keyProvider, symbologySettingsProvider, regexPreferencePropertyProvider, resourceResolverProvider, snackbarManagerProvider);
  }

  /**
   * Takes no snackbar manager, so a builder made here needs injectSnackbarManager called before
   * anything that uses that field.
   */
  public static BatchInventoryPreferenceBuilder newInstance(Fragment parentFragment,
      CurrentModePrefKeyProvider keyProvider, SymbologySettingsProvider symbologySettingsProvider,
      SharedPreferenceStringProperty regexPreferenceProperty, ResourceResolver resourceResolver) {
    return new BatchInventoryPreferenceBuilder(parentFragment, keyProvider, symbologySettingsProvider, regexPreferenceProperty, resourceResolver);
  }
}
