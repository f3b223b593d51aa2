/*
 * Builds the EulaUseCase from an EulaRepository. It is the middle step of the EULA chain,
 * consuming the repository factory's output and feeding the checker and changer factories.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.eula.EulaRepository;
import com.belritra.demoapp.eula.EulaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvidesEulaUseCaseFactory implements Factory<EulaUseCase> {
  private final AppSingletonModule module;

  /**
   * Resolved lazily on each get(), never stored as a resolved instance.
   */
  private final Provider<EulaRepository> eulaRepositoryProvider;

  private AppSingletonModule_ProvidesEulaUseCaseFactory(AppSingletonModule module,
      Provider<EulaRepository> eulaRepositoryProvider) {
    this.module = module;
    this.eulaRepositoryProvider = eulaRepositoryProvider;
  }

  @Override
  public EulaUseCase get() {
    // There is no caching. Every call resolves a repository and asks the module for a new use
    // case.
    return providesEulaUseCase(module, eulaRepositoryProvider.get());
  }

  public static AppSingletonModule_ProvidesEulaUseCaseFactory create(AppSingletonModule module,
      Provider<EulaRepository> eulaRepositoryProvider) {
    return new AppSingletonModule_ProvidesEulaUseCaseFactory(module, eulaRepositoryProvider);
  }

  /**
   * Static entry when the repository is already resolved. A null use case throws
   * NullPointerException.
   */
  public static EulaUseCase providesEulaUseCase(AppSingletonModule instance,
      EulaRepository eulaRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesEulaUseCase(eulaRepository));
  }
}
