/*
 * Creates an EulaViewModel by passing an EulaUseCase and an EulaNavigator to the module's provides
 * method. The Factory instance pulls both dependencies from its providers on every get().
 * DaggerEulaComponent skips that instance and calls the static method itself, passing its own
 * cached navigator.
 */
package com.belritra.demoapp.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EulaActivityModule_ProvidesEulaViewModelFactory implements Factory<EulaViewModel> {
  private final EulaActivityModule module;

  private final Provider<EulaUseCase> eulaUseCaseProvider;

  private final Provider<EulaNavigator> eulaNavigatorProvider;

  public EulaActivityModule_ProvidesEulaViewModelFactory(EulaActivityModule module,
      Provider<EulaUseCase> eulaUseCaseProvider,
      Provider<EulaNavigator> eulaNavigatorProvider) {
    this.module = module;
    this.eulaUseCaseProvider = eulaUseCaseProvider;
    this.eulaNavigatorProvider = eulaNavigatorProvider;
  }

  @Override
  public EulaViewModel get() {
    // The use case is fetched before the navigator. This instance caches nothing, so each get()
    // builds a new view model unless the providers themselves return shared objects.
    return providesEulaViewModel(module, eulaUseCaseProvider.get(), eulaNavigatorProvider.get());
  }

  public static EulaActivityModule_ProvidesEulaViewModelFactory create(EulaActivityModule module,
      Provider<EulaUseCase> eulaUseCaseProvider, Provider<EulaNavigator> eulaNavigatorProvider) {
    return new EulaActivityModule_ProvidesEulaViewModelFactory(module, eulaUseCaseProvider, eulaNavigatorProvider);
  }

  public static EulaViewModel providesEulaViewModel(EulaActivityModule instance,
      EulaUseCase eulaUseCase, EulaNavigator eulaNavigator) {
    // If the module returns null, checkNotNullFromProvides throws here instead of handing null to
    // the activity.
    return Preconditions.checkNotNullFromProvides(instance.providesEulaViewModel(eulaUseCase, eulaNavigator));
  }
}
