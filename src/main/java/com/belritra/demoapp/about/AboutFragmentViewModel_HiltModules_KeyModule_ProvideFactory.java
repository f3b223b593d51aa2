/*
 * Supplies the KeyModule flag as a Dagger factory. create() hands out one shared instance, and
 * get() boxes the result of provide(), which delegates to KeyModule.provide and so yields true.
 */
package com.belritra.demoapp.about;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AboutFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AboutFragmentViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built when this class is first initialized, on the first create()
  // call.
  private static final class InstanceHolder {
    static final AboutFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AboutFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
