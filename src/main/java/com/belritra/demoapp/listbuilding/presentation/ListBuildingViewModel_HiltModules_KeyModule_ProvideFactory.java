/*
 * Exposes KeyModule.provide as a Dagger factory, and get() boxes its constant true into a Boolean.
 */
package com.belritra.demoapp.listbuilding.presentation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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

  // Holder class: INSTANCE is created when create() first touches this class, and every later
  // create() returns that one object.
  private static final class InstanceHolder {
    static final ListBuildingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ListBuildingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
