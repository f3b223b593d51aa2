/*
 * Sets the snackbarManager field on an existing ListBuildingPreferenceBuilder. injectMembers pulls
 * one SnackbarManager from its provider on each call. ListBuildingPreferenceBuilder_Factory also
 * calls the static injectSnackbarManager right after construction, so both paths write the same
 * field.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingPreferenceBuilder_MembersInjector implements MembersInjector<ListBuildingPreferenceBuilder> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private ListBuildingPreferenceBuilder_MembersInjector(
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public void injectMembers(ListBuildingPreferenceBuilder instance) {
    injectSnackbarManager(instance, snackbarManagerProvider.get());
  }

  public static MembersInjector<ListBuildingPreferenceBuilder> create(
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new ListBuildingPreferenceBuilder_MembersInjector(snackbarManagerProvider);
  }

  /**
   * A plain field write, so calling it again replaces the earlier manager.
   */
  public static void injectSnackbarManager(ListBuildingPreferenceBuilder instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}
