/*
 * Sets the two field-injected dependencies of a BatchInventoryPreferenceBuilder. injectMembers
 * pulls a SnackbarManager and a ResourceResolver from their providers and writes them through the
 * static helpers. The factory calls the same helpers right after constructing the builder.
 */
package com.belritra.demoapp.batchinventory.presentation;

import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventoryPreferenceBuilder_MembersInjector implements MembersInjector<BatchInventoryPreferenceBuilder> {
  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public BatchInventoryPreferenceBuilder_MembersInjector(
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<BatchInventoryPreferenceBuilder> create(
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new BatchInventoryPreferenceBuilder_MembersInjector(snackbarManagerProvider, resourceResolverProvider);
  }

  @Override
  public void injectMembers(BatchInventoryPreferenceBuilder instance) {
    // The snackbar manager is set before the resource resolver. Neither assignment depends on the
    // other, so the order only decides which provider is asked first.
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null value from the provider is stored as is.
   */
  public static void injectSnackbarManager(BatchInventoryPreferenceBuilder instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectResourceResolver(BatchInventoryPreferenceBuilder instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
