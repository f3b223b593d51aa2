/*
 * Dagger factory for KeyModule's boolean entry; get() and provide() both just return
 * KeyModule.provide(), which is true.
 */
package com.belritra.demoapp.modes.others;

import dagger.internal.Factory;

public final class ScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Created once when this holder class is first loaded, so create() always returns the same
   * instance.
   */
  private static final class InstanceHolder {
    static final ScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
