/*
 * Builds the EulaRepository from a GlobalPref. It is the first step of the EULA chain, where the
 * use-case factory consumes this repository and the state checker and changer factories consume
 * that use case.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.GlobalPref;
import com.belritra.demoapp.eula.EulaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvidesEulaRepositoryFactory implements Factory<EulaRepository> {
  private final AppSingletonModule module;

  /**
   * Resolved on every get(), never stored as an instance.
   */
  private final Provider<GlobalPref> globalPrefProvider;

  private AppSingletonModule_ProvidesEulaRepositoryFactory(AppSingletonModule module,
      Provider<GlobalPref> globalPrefProvider) {
    this.module = module;
    this.globalPrefProvider = globalPrefProvider;
  }

  @Override
  public EulaRepository get() {
    // Each call resolves GlobalPref again and asks the module for a repository again; nothing is
    // cached here.
    return providesEulaRepository(module, globalPrefProvider.get());
  }

  public static AppSingletonModule_ProvidesEulaRepositoryFactory create(AppSingletonModule module,
      Provider<GlobalPref> globalPrefProvider) {
    return new AppSingletonModule_ProvidesEulaRepositoryFactory(module, globalPrefProvider);
  }

  /**
   * Static entry when a GlobalPref is already at hand. A null repository throws
   * NullPointerException.
   */
  public static EulaRepository providesEulaRepository(AppSingletonModule instance,
      GlobalPref globalPref) {
    return Preconditions.checkNotNullFromProvides(instance.providesEulaRepository(globalPref));
  }
}
