/*
 * Fills the injectable fields of a BatchInventoryFragment after the fragment already exists, since
 * Android creates fragments itself rather than through an injected constructor. create captures
 * four providers, and injectMembers resolves each one and assigns it through a static per-field
 * setter. The setters write the fragment's fields directly, so those fields must stay non-private
 * and visible within this package.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import com.belritra.demoapp.common.ClipboardHelper;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.utils.IntentUtils;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventoryFragment_MembersInjector implements MembersInjector<BatchInventoryFragment> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private BatchInventoryFragment_MembersInjector(Provider<ResourceResolver> resourceResolverProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<IntentUtils> intentUtilsProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  @Override
  public void injectMembers(BatchInventoryFragment instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectClipboardHelper(instance, clipboardHelperProvider.get());
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
  }

  public static MembersInjector<BatchInventoryFragment> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<SnackbarManager> snackbarManagerProvider, Provider<IntentUtils> intentUtilsProvider) {
    return new BatchInventoryFragment_MembersInjector(resourceResolverProvider, clipboardHelperProvider, snackbarManagerProvider, intentUtilsProvider);
  }

  /**
   * Each static setter can be called on its own to set a single field without building the whole
   * injector.
   */
  public static void injectResourceResolver(BatchInventoryFragment instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectClipboardHelper(BatchInventoryFragment instance,
      ClipboardHelper clipboardHelper) {
    instance.clipboardHelper = clipboardHelper;
  }

  public static void injectSnackbarManager(BatchInventoryFragment instance,
      SnackbarManager snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  public static void injectIntentUtils(BatchInventoryFragment instance, IntentUtils intentUtils) {
    instance.intentUtils = intentUtils;
  }
}
