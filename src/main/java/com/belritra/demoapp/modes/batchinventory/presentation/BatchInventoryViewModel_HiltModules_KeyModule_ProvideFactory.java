/*
 * Supplies the Boolean map value for the view model's key entry; create returns one shared
 * instance, and get and provide both forward to KeyModule.provide, so the value is always true.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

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

  private static final class InstanceHolder {
    static final BatchInventoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BatchInventoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
