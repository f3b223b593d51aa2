/*
 * Supplies KeyModule's constant true flag as a Dagger factory. create returns one shared instance,
 * built by the holder class on first access, and get delegates to the module's static provide.
 */
package com.belritra.demoapp.privacyandterms;

import dagger.internal.Factory;

public final class PrivacyAndTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide into a Boolean.
    return provide();
  }

  public static PrivacyAndTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivacyAndTermsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder only when create first touches INSTANCE, giving lazy,
   * thread-safe creation without locks.
   */
  private static final class InstanceHolder {
    static final PrivacyAndTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivacyAndTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
