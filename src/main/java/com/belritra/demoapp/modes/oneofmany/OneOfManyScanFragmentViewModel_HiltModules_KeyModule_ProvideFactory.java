/*
 * Supplies KeyModule's Boolean map value as a Dagger Factory. create() returns one shared
 * instance, which the nested holder class builds only on first use. get() and the static provide()
 * both forward to KeyModule.provide().
 */
package com.belritra.demoapp.modes.oneofmany;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OneOfManyScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OneOfManyScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OneOfManyScanFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OneOfManyScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OneOfManyScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
