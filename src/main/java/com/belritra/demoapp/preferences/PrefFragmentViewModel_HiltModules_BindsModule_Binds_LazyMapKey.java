/*
 * Holds the class name used as the lazy map key for BindsModule's PrefFragmentViewModel binding.
 */
package com.belritra.demoapp.preferences;

public final class PrefFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static PrefFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.preferences.PrefFragmentViewModel";
}
