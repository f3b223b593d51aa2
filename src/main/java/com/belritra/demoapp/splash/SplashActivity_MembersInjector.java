/*
 * Assigns a SplashViewModel to a SplashActivity's viewModel field. injectMembers takes the value
 * from its provider, while the static injectViewModel is what DaggerSplashComponent calls with the
 * view model it has already cached.
 */
package com.belritra.demoapp.splash;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashViewModel> viewModelProvider;

  public SplashActivity_MembersInjector(Provider<SplashViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashViewModel> viewModelProvider) {
    return new SplashActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    // The field is written directly with no null check, so it must be reachable from this package.
    instance.viewModel = viewModel;
  }
}
