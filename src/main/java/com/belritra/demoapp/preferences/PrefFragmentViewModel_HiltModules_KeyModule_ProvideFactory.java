/*
 * Singleton Dagger factory for the KeyModule entry: get() and provide() both return
 * KeyModule.provide(), which is true. create() returns one shared instance, made when
 * InstanceHolder is first loaded.
 */
package com.belritra.demoapp.preferences;

import dagger.internal.Factory;

public final class PrefFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrefFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrefFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PrefFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrefFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
