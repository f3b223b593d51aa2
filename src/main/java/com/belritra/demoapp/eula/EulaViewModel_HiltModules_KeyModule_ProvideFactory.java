/*
 * Supplies the boolean from EulaViewModel_HiltModules.KeyModule.provide as a Factory, sharing one
 * stateless instance across all create calls.
 */
package com.belritra.demoapp.eula;

import dagger.internal.Factory;

public final class EulaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EulaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EulaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class on first access, so the shared instance is created
   * lazily the first time create runs.
   */
  private static final class InstanceHolder {
    static final EulaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EulaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
