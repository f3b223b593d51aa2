/*
 * Fills the injected fields of an OverviewFragment: create wraps a ToastManager provider, and each
 * injectMembers call takes one value from it and assigns it through injectToastManager.
 */
package com.belritra.demoapp.overview;

import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewFragment_MembersInjector implements MembersInjector<OverviewFragment> {
  private final Provider<ToastManager> toastManagerProvider;

  private OverviewFragment_MembersInjector(Provider<ToastManager> toastManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public void injectMembers(OverviewFragment instance) {
    // Gets a value from the provider on each call, so injecting the same fragment twice may assign
    // a different ToastManager.
    injectToastManager(instance, toastManagerProvider.get());
  }

  public static MembersInjector<OverviewFragment> create(
      Provider<ToastManager> toastManagerProvider) {
    return new OverviewFragment_MembersInjector(toastManagerProvider);
  }

  public static void injectToastManager(OverviewFragment instance, ToastManager toastManager) {
    // Writes the field directly, so toastManager must stay visible within this package, i.e. not
    // private; a repeated call overwrites any earlier value.
    instance.toastManager = toastManager;
  }
}
