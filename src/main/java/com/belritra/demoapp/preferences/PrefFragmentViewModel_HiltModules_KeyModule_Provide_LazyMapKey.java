/*
 * Holds the class name used as the lazy map key for KeyModule's PrefFragmentViewModel entry.
 */
package com.belritra.demoapp.preferences;

public final class PrefFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static PrefFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.preferences.PrefFragmentViewModel";
}
