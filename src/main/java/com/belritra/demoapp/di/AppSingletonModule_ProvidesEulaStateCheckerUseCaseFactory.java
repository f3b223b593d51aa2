/*
 * Builds the EulaStateCheckerUseCase from an EulaUseCase through the module's
 * providesEulaStateCheckerUseCase. This mirrors the state changer factory, which takes the same
 * dependency type.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.eula.EulaStateCheckerUseCase;
import com.belritra.demoapp.eula.EulaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvidesEulaStateCheckerUseCaseFactory implements Factory<EulaStateCheckerUseCase> {
  private final AppSingletonModule module;

  /**
   * Resolved only when get() runs, not when the factory is created.
   */
  private final Provider<EulaUseCase> eulaUseCaseProvider;

  private AppSingletonModule_ProvidesEulaStateCheckerUseCaseFactory(AppSingletonModule module,
      Provider<EulaUseCase> eulaUseCaseProvider) {
    this.module = module;
    this.eulaUseCaseProvider = eulaUseCaseProvider;
  }

  @Override
  public EulaStateCheckerUseCase get() {
    // Each call resolves the use case again and calls the module again; nothing here keeps the
    // result.
    return providesEulaStateCheckerUseCase(module, eulaUseCaseProvider.get());
  }

  public static AppSingletonModule_ProvidesEulaStateCheckerUseCaseFactory create(
      AppSingletonModule module, Provider<EulaUseCase> eulaUseCaseProvider) {
    return new AppSingletonModule_ProvidesEulaStateCheckerUseCaseFactory(module, eulaUseCaseProvider);
  }

  /**
   * Static entry for callers already holding an EulaUseCase. A null checker throws
   * NullPointerException.
   */
  public static EulaStateCheckerUseCase providesEulaStateCheckerUseCase(AppSingletonModule instance,
      EulaUseCase eulaUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.providesEulaStateCheckerUseCase(eulaUseCase));
  }
}
