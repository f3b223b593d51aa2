/*
 * Records the class name behind BindsModule's LazyClassKey, and a null field typed with that
 * class.
 */
package com.belritra.demoapp.about;

@SuppressWarnings("unused")
public final class AboutFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.belritra.demoapp.about.AboutFragmentViewModel";

  static AboutFragmentViewModel keepFieldType = null;
}
