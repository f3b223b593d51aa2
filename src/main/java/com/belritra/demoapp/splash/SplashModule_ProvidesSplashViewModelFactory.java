/*
 * Creates a SplashViewModel through SplashModule.providesSplashViewModel, passing in a navigator
 * and an EULA use case. get resolves both from providers. DaggerSplashComponent instead calls the
 * static providesSplashViewModel with a memoized navigator and the use case from AppComponent.
 */
package com.belritra.demoapp.splash;

import com.belritra.demoapp.eula.EulaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvidesSplashViewModelFactory implements Factory<SplashViewModel> {
  private final SplashModule module;

  private final Provider<SplashNavigator> splashNavigatorProvider;

  private final Provider<EulaUseCase> eulaUseCaseProvider;

  public SplashModule_ProvidesSplashViewModelFactory(SplashModule module,
      Provider<SplashNavigator> splashNavigatorProvider,
      Provider<EulaUseCase> eulaUseCaseProvider) {
    this.module = module;
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.eulaUseCaseProvider = eulaUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are queried on every get, and nothing is cached here, so repeated calls build
    // new view models unless the module or the providers return shared objects.
    return providesSplashViewModel(module, splashNavigatorProvider.get(), eulaUseCaseProvider.get());
  }

  public static SplashModule_ProvidesSplashViewModelFactory create(SplashModule module,
      Provider<SplashNavigator> splashNavigatorProvider,
      Provider<EulaUseCase> eulaUseCaseProvider) {
    return new SplashModule_ProvidesSplashViewModelFactory(module, splashNavigatorProvider, eulaUseCaseProvider);
  }

  public static SplashViewModel providesSplashViewModel(SplashModule instance,
      SplashNavigator splashNavigator, EulaUseCase eulaUseCase) {
    // Throws a NullPointerException if the module returns null, so the activity never receives a
    // null view model from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesSplashViewModel(splashNavigator, eulaUseCase));
  }
}
