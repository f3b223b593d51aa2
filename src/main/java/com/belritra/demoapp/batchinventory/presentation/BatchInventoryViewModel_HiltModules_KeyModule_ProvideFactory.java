/*
 * Supplies the KeyModule's boolean for BatchInventoryViewModel. Both get() and provide() return
 * KeyModule.provide(), which is true, and create() always returns one shared instance.
 */
package com.belritra.demoapp.batchinventory.presentation;

import dagger.internal.Factory;

public final class BatchInventoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BatchInventoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BatchInventoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single instance the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final BatchInventoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchInventoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
