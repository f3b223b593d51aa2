/*
 * Injects dependencies into an AboutFragment. On each call, injectMembers asks the provider for a
 * ToastManager and passes it to injectToastManager, which writes it straight into the fragment's
 * toastManager field.
 */
package com.belritra.demoapp.about;

import com.belritra.demoapp.utility.ToastManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ToastManager> toastManagerProvider;

  private AboutFragment_MembersInjector(Provider<ToastManager> toastManagerProvider) {
    this.toastManagerProvider = toastManagerProvider;
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectToastManager(instance, toastManagerProvider.get());
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ToastManager> toastManagerProvider) {
    return new AboutFragment_MembersInjector(toastManagerProvider);
  }

  // Assigns the field directly, so toastManager must stay visible to this package; making it
  // private would break this line.
  public static void injectToastManager(AboutFragment instance, ToastManager toastManager) {
    instance.toastManager = toastManager;
  }
}
