/*
 * Builds the EulaStateChangerUseCase by resolving an EulaUseCase and passing it to the module's
 * providesEulaStateChangerUseCase. This is one of two consumers of EulaUseCase in these factories;
 * the other is the state checker factory.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.eula.EulaStateChangerUseCase;
import com.belritra.demoapp.eula.EulaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvidesEulaStateChangerUseCaseFactory implements Factory<EulaStateChangerUseCase> {
  private final AppSingletonModule module;

  /**
   * Resolved inside get(), so a new request for a changer also triggers a request for an
   * EulaUseCase.
   */
  private final Provider<EulaUseCase> eulaUseCaseProvider;

  private AppSingletonModule_ProvidesEulaStateChangerUseCaseFactory(AppSingletonModule module,
      Provider<EulaUseCase> eulaUseCaseProvider) {
    this.module = module;
    this.eulaUseCaseProvider = eulaUseCaseProvider;
  }

  @Override
  public EulaStateChangerUseCase get() {
    // There is no caching here. Whether the changer and the checker share one EulaUseCase depends
    // on the provider passed to each factory.
    return providesEulaStateChangerUseCase(module, eulaUseCaseProvider.get());
  }

  public static AppSingletonModule_ProvidesEulaStateChangerUseCaseFactory create(
      AppSingletonModule module, Provider<EulaUseCase> eulaUseCaseProvider) {
    return new AppSingletonModule_ProvidesEulaStateChangerUseCaseFactory(module, eulaUseCaseProvider);
  }

  /**
   * Static entry for a known EulaUseCase. A null changer throws NullPointerException.
   */
  public static EulaStateChangerUseCase providesEulaStateChangerUseCase(AppSingletonModule instance,
      EulaUseCase eulaUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesEulaStateChangerUseCase(eulaUseCase));
  }
}
