/*
 * Fills the injectable fields of a ListBuildingFragment that already exists, using six providers
 * held from construction. injectMembers resolves every provider on each call and works from the
 * base types down. The resource resolver is set through BaseFragment_MembersInjector, the snackbar
 * manager and intent utils through BindingFragment_MembersInjector, and then the three fields
 * declared for ListBuildingFragment through this class's static methods. The static methods assign
 * straight to the fragment's fields, so those fields must stay visible to this package.
 */
package com.belritra.demoapp.listbuilding.presentation;

import com.belritra.demoapp.api.sparkscan.SparkScanViewFactory;
import com.belritra.demoapp.api.sparkscan.SparkScanViewSettingsProvider;
import com.belritra.demoapp.common.ClipboardHelper;
import com.belritra.demoapp.core.ui.BaseFragment_MembersInjector;
import com.belritra.demoapp.core.ui.BindingFragment_MembersInjector;
import com.belritra.utils.IntentUtils;
import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingFragment_MembersInjector implements MembersInjector<ListBuildingFragment> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  private final Provider<SparkScanViewFactory> sparkScanViewFactoryProvider;

  private final Provider<SparkScanViewSettingsProvider> sparkScanViewSettingsProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  public ListBuildingFragment_MembersInjector(Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<SparkScanViewFactory> sparkScanViewFactoryProvider,
      Provider<SparkScanViewSettingsProvider> sparkScanViewSettingsProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
    this.sparkScanViewFactoryProvider = sparkScanViewFactoryProvider;
    this.sparkScanViewSettingsProvider = sparkScanViewSettingsProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
  }

  public static MembersInjector<ListBuildingFragment> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider,
      Provider<SparkScanViewFactory> sparkScanViewFactoryProvider,
      Provider<SparkScanViewSettingsProvider> sparkScanViewSettingsProvider,
      Provider<ClipboardHelper> clipboardHelperProvider) {
    return new ListBuildingFragment_MembersInjector(resourceResolverProvider, snackbarManagerProvider, intentUtilsProvider, sparkScanViewFactoryProvider, sparkScanViewSettingsProvider, clipboardHelperProvider);
  }

  @Override
  public void injectMembers(ListBuildingFragment instance) {
    // The first three dependencies are written by the BaseFragment and BindingFragment injectors
    // rather than here. Renaming or removing those injected fields means changing these calls too.
    BaseFragment_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    BindingFragment_MembersInjector.injectSnackbarManager(instance, snackbarManagerProvider.get());
    BindingFragment_MembersInjector.injectIntentUtils(instance, intentUtilsProvider.get());
    // These three fields are ListBuildingFragment's own. Each provider is asked here once per
    // injection, so injecting the same fragment twice replaces all six values.
    injectSparkScanViewFactory(instance, sparkScanViewFactoryProvider.get());
    injectSparkScanViewSettingsProvider(instance, sparkScanViewSettingsProvider.get());
    injectClipboardHelper(instance, clipboardHelperProvider.get());
  }

  public static void injectSparkScanViewFactory(ListBuildingFragment instance,
      SparkScanViewFactory sparkScanViewFactory) {
    // Plain field assignment with no null check: whatever the provider returned, null included, is
    // stored as is.
    instance.sparkScanViewFactory = sparkScanViewFactory;
  }

  public static void injectSparkScanViewSettingsProvider(ListBuildingFragment instance,
      SparkScanViewSettingsProvider sparkScanViewSettingsProvider) {
    // Same direct assignment as the other inject methods; the settings provider is not used or
    // checked here.
    instance.sparkScanViewSettingsProvider = sparkScanViewSettingsProvider;
  }

  public static void injectClipboardHelper(ListBuildingFragment instance,
      ClipboardHelper clipboardHelper) {
    // The clipboard helper is injected last, after every superclass field has been set.
    instance.clipboardHelper = clipboardHelper;
  }
}
