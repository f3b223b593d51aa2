/*
 * Fills the ToastManager field of a PrivacyAndTermsFragment for Dagger. create stores a provider,
 * and injectMembers pulls a ToastManager from it on each call and hands it to the static
 * injectToastManager, which assigns the field directly.
 */
package com.belritra.demoapp.privacyandterms;

import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PrivacyAndTermsFragment_MembersInjector implements MembersInjector<PrivacyAndTermsFragment> {
  private final Provider<ToastManager> toastManagerProvider;

  private PrivacyAndTermsFragment_MembersInjector(Provider<ToastManager> toastManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public void injectMembers(PrivacyAndTermsFragment instance) {
    // The provider is asked again on every call, so whether fragments share one ToastManager
    // depends on how that binding is scoped.
    injectToastManager(instance, toastManagerProvider.get());
  }

  public static MembersInjector<PrivacyAndTermsFragment> create(
      Provider<ToastManager> toastManagerProvider) {
    return new PrivacyAndTermsFragment_MembersInjector(toastManagerProvider);
  }

  public static void injectToastManager(PrivacyAndTermsFragment instance,
      ToastManager toastManager) {
    // This is a plain field write, so toastManager must stay visible to this package, and it is
    // unset until injection runs.
    instance.toastManager = toastManager;
  }
}
