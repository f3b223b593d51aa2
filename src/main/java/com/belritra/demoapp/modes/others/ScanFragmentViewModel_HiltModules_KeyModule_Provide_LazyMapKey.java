/*
 * Holds the class-name string used as the lazy class key for the KeyModule map entry.
 */
package com.belritra.demoapp.modes.others;

public final class ScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.belritra.demoapp.modes.others.ScanFragmentViewModel";

  static ScanFragmentViewModel keepFieldType;
}
