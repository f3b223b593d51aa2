/*
 * Exposes KeyModule's provide result as a Dagger factory: create returns one shared instance from
 * InstanceHolder, and both get and the static provide return KeyModule.provide(), which is true.
 */
package com.belritra.demoapp.overview;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OverviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OverviewFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays building the single instance until create first touches it; class
  // initialization makes this thread-safe without locks.
  private static final class InstanceHolder {
    static final OverviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OverviewFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
