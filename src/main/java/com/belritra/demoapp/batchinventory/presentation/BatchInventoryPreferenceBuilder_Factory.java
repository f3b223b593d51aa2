/*
 * Builds BatchInventoryPreferenceBuilder objects for Dagger. get() calls each of its six providers
 * once. Four values go to the constructor through newInstance, and the remaining two are then
 * written into fields through BatchInventoryPreferenceBuilder_MembersInjector. The builder
 * therefore exists for a moment without its SnackbarManager and ResourceResolver, so its
 * constructor can't use them.
 */
package com.belritra.demoapp.batchinventory.presentation;

import androidx.fragment.app.Fragment;

import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.symbology.SymbologySettingsProvider;
import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchInventoryPreferenceBuilder_Factory implements Factory<BatchInventoryPreferenceBuilder> {
  /**
   * Supplies the hosting Fragment that is passed to the builder as its parent.
   */
  private final Provider<Fragment> parentFragmentProvider;

  private final Provider<CurrentModePrefKeyProvider> keyProvider;

  private final Provider<SymbologySettingsProvider> symbologySettingsProvider;

  /**
   * Supplies the string preference property handed to the builder as its regex preference.
   */
  private final Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public BatchInventoryPreferenceBuilder_Factory(Provider<Fragment> parentFragmentProvider,
      Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
    this.keyProvider = keyProvider;
    this.symbologySettingsProvider = symbologySettingsProvider;
    this.regexPreferencePropertyProvider = regexPreferencePropertyProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public BatchInventoryPreferenceBuilder get() {
    // Constructor arguments are resolved left to right before construction, so if any of these
    // providers fails, no instance is built.
    BatchInventoryPreferenceBuilder instance = newInstance(parentFragmentProvider.get(), keyProvider.get(), symbologySettingsProvider.get(), regexPreferencePropertyProvider.get());
    // Field injection happens after construction and before return, so a caller of get() only sees
    // the builder once both fields are set.
    BatchInventoryPreferenceBuilder_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider.get());
    BatchInventoryPreferenceBuilder_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no get() runs until this factory's own get() is called.
   */
  public static BatchInventoryPreferenceBuilder_Factory create(
      Provider<Fragment> parentFragmentProvider, Provider<CurrentModePrefKeyProvider> keyProvider,
      Provider<SymbologySettingsProvider> symbologySettingsProvider,
      Provider<SharedPreferenceStringProperty> regexPreferencePropertyProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new BatchInventoryPreferenceBuilder_Factory(parentFragmentProvider, keyProvider, symbologySettingsProvider, regexPreferencePropertyProvider, snackbarManagerProvider, resourceResolverProvider);
  }

  /**
   * Constructs the builder without field injection. A caller using this method directly must set
   * snackbarManager and resourceResolver itself, for example through the injector's static
   * methods.
   */
  public static BatchInventoryPreferenceBuilder newInstance(Fragment parentFragment,
      CurrentModePrefKeyProvider keyProvider,
      SymbologySettingsProvider symbologySettingsProvider,
      SharedPreferenceStringProperty regexPreferenceProperty) {
    return new BatchInventoryPreferenceBuilder(parentFragment, keyProvider, symbologySettingsProvider, regexPreferenceProperty);
  }
}
