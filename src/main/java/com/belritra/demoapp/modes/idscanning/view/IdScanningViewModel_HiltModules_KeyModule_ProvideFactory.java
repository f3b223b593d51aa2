/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance held
 * in a nested holder class, which the JVM initialises on first access, and get boxes the constant
 * true that provide returns.
 */
package com.belritra.demoapp.modes.idscanning.view;

import dagger.internal.Factory;

public final class IdScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IdScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IdScanningViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final IdScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IdScanningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
