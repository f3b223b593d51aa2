/*
 * Fills the injectable fields of a BatchInventoryFragment from five Dagger providers.
 * injectMembers asks each provider for a value at call time. It hands the first three values to
 * the BaseFragment and BindingFragment injectors, which set the fields those classes hold. It then
 * sets the fragment's own viewProvider and clipboardHelper fields. The static inject methods let
 * other code set one of these two fields without building this injector.
 */
package com.belritra.demoapp.batchinventory.presentation;

import com.belritra.demoapp.common.ClipboardHelper;
import com.belritra.demoapp.core.ui.BaseFragment_MembersInjector;
import com.belritra.demoapp.core.ui.BindingFragment_MembersInjector;
import com.belritra.demoapp.scanning.barcodecount.BarcodeCountViewProvider;
import com.belritra.utils.IntentUtils;
import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventoryFragment_MembersInjector implements MembersInjector<BatchInventoryFragment> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  /**
   * Supplies the BarcodeCountViewProvider that ends up in the fragment's viewProvider field.
   */
  private final Provider<BarcodeCountViewProvider> viewProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  public BatchInventoryFragment_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<BarcodeCountViewProvider> viewProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.viewProvider = viewProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
  }

  /**
   * Works like the constructor and only stores the providers; none of them is asked for a value
   * until injectMembers runs.
   */
  public static MembersInjector<BatchInventoryFragment> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<BarcodeCountViewProvider> viewProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    return new BatchInventoryFragment_MembersInjector(resourceResolverProvider, snackbarManagerProvider, intentUtilsProvider, viewProvider, clipboardHelperProvider);
  }

  @Override
  public void injectMembers(BatchInventoryFragment instance) {
    // The superclass fields are set first, starting with the base class and then the binding
    // class. Each get() runs once per injected fragment, so the scope of each provider decides
    // whether fragments share a value.
    BaseFragment_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    BindingFragment_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider.get());
    BindingFragment_MembersInjector.injectIntentUtils(instance, intentUtilsProvider.get());
    injectViewProvider(instance, viewProvider.get());
    injectClipboardHelper(instance, clipboardHelperProvider.get());
  }

  /**
   * Assigns the field directly, so viewProvider must not be private in BatchInventoryFragment for
   * this to compile from this class.
   */
  public static void injectViewProvider(BatchInventoryFragment instance,
      BarcodeCountViewProvider viewProvider) {
    instance.viewProvider = viewProvider;
  }

  /**
   * Plain field assignment with no null check; whatever the provider returns is stored as is.
   */
  public static void injectClipboardHelper(BatchInventoryFragment instance,
      ClipboardHelper clipboardHelper) {
    instance.clipboardHelper = clipboardHelper;
  }
}
