/*
 * Produces an EulaUseCase by passing an EulaRepository from its provider to
 * EulaModule.providesEulaUseCase. Paired with the repository factory, this forms the chain
 * GlobalPref to repository to use case.
 */
package com.belritra.demoapp.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EulaModule_ProvidesEulaUseCaseFactory implements Factory<EulaUseCase> {
  private final EulaModule module;

  private final Provider<EulaRepository> eulaRepositoryProvider;

  public EulaModule_ProvidesEulaUseCaseFactory(EulaModule module,
      Provider<EulaRepository> eulaRepositoryProvider) {
    this.module = module;
    this.eulaRepositoryProvider = eulaRepositoryProvider;
  }

  @Override
  public EulaUseCase get() {
    // The repository is taken from its provider on each get(). Caching, if any, depends on how
    // that provider was built, not on this class.
    return providesEulaUseCase(module, eulaRepositoryProvider.get());
  }

  public static EulaModule_ProvidesEulaUseCaseFactory create(EulaModule module,
      Provider<EulaRepository> eulaRepositoryProvider) {
    return new EulaModule_ProvidesEulaUseCaseFactory(module, eulaRepositoryProvider);
  }

  public static EulaUseCase providesEulaUseCase(EulaModule instance,
      EulaRepository eulaRepository) {
    // A null use case from the module makes this throw instead of propagating null.
    return Preconditions.checkNotNullFromProvides(instance.providesEulaUseCase(eulaRepository));
  }
}
