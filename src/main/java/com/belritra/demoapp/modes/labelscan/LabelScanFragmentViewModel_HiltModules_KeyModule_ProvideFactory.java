/*
 * Wraps KeyModule.provide as a Dagger factory of Boolean. create returns one shared instance held
 * in a nested holder class, which the JVM initialises on first access, and get boxes the constant
 * true.
 */
package com.belritra.demoapp.modes.labelscan;

import dagger.internal.Factory;

public final class LabelScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LabelScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LabelScanFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LabelScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LabelScanFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
