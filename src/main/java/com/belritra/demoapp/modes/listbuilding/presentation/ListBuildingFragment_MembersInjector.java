/*
 * Fills ListBuildingFragment's ResourceResolver, SnackbarManager and IntentUtils fields.
 * injectMembers resolves each provider and writes the value straight into the fragment through the
 * static inject methods. That only compiles while those fields are not private. The fields stay
 * unset until injectMembers runs, so the fragment cannot use them before injection.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.utils.IntentUtils;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingFragment_MembersInjector implements MembersInjector<ListBuildingFragment> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private ListBuildingFragment_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public void injectMembers(ListBuildingFragment instance) {
    // Fields are set in a fixed order: resource resolver, then snackbar manager, then intent
    // utils. A provider that throws leaves the later fields unset.
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
  }

  public static MembersInjector<ListBuildingFragment> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    return new ListBuildingFragment_MembersInjector(resourceResolverProvider, snackbarManagerProvider, intentUtilsProvider);
  }

  /**
   * The static setters let one field be written without an injector instance.
   * ListBuildingPreferenceBuilder_Factory uses the matching setter on its own class in the same
   * way.
   */
  public static void injectResourceResolver(ListBuildingFragment instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectSnackbarManager(ListBuildingFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectIntentUtils(ListBuildingFragment instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }
}
