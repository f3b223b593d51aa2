/*
 * Writes the two field-injected dependencies of a ListBuildingPreferenceBuilder, the snackbar
 * manager and then the resource resolver. injectMembers resolves both providers per call.
 * ListBuildingPreferenceBuilder_Factory.get() reuses the same static methods right after
 * construction, so both paths set the fields identically.
 */
package com.belritra.demoapp.listbuilding.presentation;

import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingPreferenceBuilder_MembersInjector implements MembersInjector<ListBuildingPreferenceBuilder> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public ListBuildingPreferenceBuilder_MembersInjector(
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<ListBuildingPreferenceBuilder> create(
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ListBuildingPreferenceBuilder_MembersInjector(snackbarManagerProvider, resourceResolverProvider);
  }

  @Override
  public void injectMembers(ListBuildingPreferenceBuilder instance) {
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectSnackbarManager(ListBuildingPreferenceBuilder instance,
      SnackbarManager snackbarManager) {
    // Direct assignment to a package-visible field with no null check; calling it again overwrites
    // the previous manager.
    instance.snackbarManager = snackbarManager;
  }

  public static void injectResourceResolver(ListBuildingPreferenceBuilder instance,
      ResourceResolver resourceResolver) {
    // Same as the snackbar setter: the resolver replaces any earlier value without checks.
    instance.resourceResolver = resourceResolver;
  }
}
