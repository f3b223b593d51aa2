/*
 * Produces an EulaRepository by handing a GlobalPref from its provider to
 * EulaModule.providesEulaRepository. The static method lets a component pass a GlobalPref it
 * already holds, without creating a Factory instance.
 */
package com.belritra.demoapp.eula;

import com.belritra.demoapp.GlobalPref;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EulaModule_ProvidesEulaRepositoryFactory implements Factory<EulaRepository> {
  private final EulaModule module;

  private final Provider<GlobalPref> globalPrefProvider;

  public EulaModule_ProvidesEulaRepositoryFactory(EulaModule module,
      Provider<GlobalPref> globalPrefProvider) {
    this.module = module;
    this.globalPrefProvider = globalPrefProvider;
  }

  @Override
  public EulaRepository get() {
    // GlobalPref is requested again on every get(), and nothing is cached here. Repeated calls
    // return whatever the module builds each time.
    return providesEulaRepository(module, globalPrefProvider.get());
  }

  public static EulaModule_ProvidesEulaRepositoryFactory create(EulaModule module,
      Provider<GlobalPref> globalPrefProvider) {
    return new EulaModule_ProvidesEulaRepositoryFactory(module, globalPrefProvider);
  }

  public static EulaRepository providesEulaRepository(EulaModule instance,
      GlobalPref globalPref) {
    // checkNotNullFromProvides throws if the module's provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesEulaRepository(globalPref));
  }
}
