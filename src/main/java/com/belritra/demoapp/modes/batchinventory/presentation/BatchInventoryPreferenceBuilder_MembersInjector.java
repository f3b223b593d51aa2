/*
 * Sets the snackbarManager field on an existing BatchInventoryPreferenceBuilder: injectMembers
 * resolves the provider and delegates to the static setter, which the builder's factory also calls
 * right after construction.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventoryPreferenceBuilder_MembersInjector implements MembersInjector<BatchInventoryPreferenceBuilder> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private BatchInventoryPreferenceBuilder_MembersInjector(
      Provider<SnackbarManager> snackbarManagerProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
  }

  @Override
  public void injectMembers(BatchInventoryPreferenceBuilder instance) {
    injectSnackbarManager(instance, snackbarManagerProvider.get());
  }

  public static MembersInjector<BatchInventoryPreferenceBuilder> create(
      Provider<SnackbarManager> snackbarManagerProvider) {
    return new BatchInventoryPreferenceBuilder_MembersInjector(snackbarManagerProvider);
  }

  /**
   * Writes the field directly, so the builder's snackbarManager must remain non-private and
   * reachable from this package.
   */
  public static void injectSnackbarManager(BatchInventoryPreferenceBuilder instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}
