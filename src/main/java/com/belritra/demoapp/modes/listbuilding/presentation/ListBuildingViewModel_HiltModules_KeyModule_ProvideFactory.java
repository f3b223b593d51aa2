/*
 * Supplies KeyModule's constant true as a Dagger factory. create returns one shared stateless
 * instance, and get boxes the value into a Boolean.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import dagger.internal.Factory;

public final class ListBuildingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ListBuildingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ListBuildingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ListBuildingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListBuildingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
