/*
 * Fills three fields of a BindingFragment that already exists, each from its own Provider.
 * injectMembers asks each provider once, in a fixed order: resource resolver, then snackbar
 * manager, then intent utils. It assigns each result as it arrives. The resource resolver goes
 * through BaseFragment_MembersInjector's static setter, so that call compiles only because a
 * BindingFragment is also a BaseFragment. The two static setters can be called alone to set a
 * single field without a provider.
 */
package com.belritra.demoapp.core.ui;

import androidx.databinding.ViewDataBinding;

import com.belritra.utils.IntentUtils;
import com.belritra.utils.ResourceResolver;
import com.belritra.utils.ui.SnackbarManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindingFragment_MembersInjector<VM extends LifecycleObserverViewModel, B extends ViewDataBinding> implements MembersInjector<BindingFragment<VM, B>> {
  // Each provider is held for the life of the injector. get() is called on it once per
  // injectMembers call.
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<SnackbarManager> snackbarManagerProvider;

  private final Provider<IntentUtils> intentUtilsProvider;

  public BindingFragment_MembersInjector(Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.snackbarManagerProvider = snackbarManagerProvider;
    this.intentUtilsProvider = intentUtilsProvider;
  }

  public static <VM extends LifecycleObserverViewModel, B extends ViewDataBinding> MembersInjector<BindingFragment<VM, B>> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SnackbarManager> snackbarManagerProvider,
      Provider<IntentUtils> intentUtilsProvider) {
    // VM and B only fix the compile-time types. All instances share the same three providers as
    // they were passed in.
    return new BindingFragment_MembersInjector<VM, B>(resourceResolverProvider, snackbarManagerProvider, intentUtilsProvider);
  }

  @Override
  public void injectMembers(BindingFragment<VM, B> instance) {
    // This reuses the base class setter, so the field written is the one BaseFragment declares.
    // Without this line, resourceResolver would stay unset for every BindingFragment injected
    // here.
    BaseFragment_MembersInjector.injectResourceResolver(instance, resourceResolverProvider.get());
    injectSnackbarManager(instance, snackbarManagerProvider.get());
    injectIntentUtils(instance, intentUtilsProvider.get());
  }

  public static <VM extends LifecycleObserverViewModel, B extends ViewDataBinding> void injectSnackbarManager(
      BindingFragment<VM, B> instance, SnackbarManager snackbarManager) {
    // Stores the given manager directly, with no null check. Calling this after injection replaces
    // the instance that injectMembers set.
    instance.snackbarManager = snackbarManager;
  }

  public static <VM extends LifecycleObserverViewModel, B extends ViewDataBinding> void injectIntentUtils(
      BindingFragment<VM, B> instance, IntentUtils intentUtils) {
    // Same pattern as injectSnackbarManager: a plain field write of whatever value is passed.
    instance.intentUtils = intentUtils;
  }
}
