/*
 * Holds the view model's fully qualified class name as a string matching the LazyClassKey on the
 * KeyModule entry.
 */
package com.belritra.demoapp.overview;

public final class OverviewFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OverviewFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.overview.OverviewFragmentViewModel";
}
