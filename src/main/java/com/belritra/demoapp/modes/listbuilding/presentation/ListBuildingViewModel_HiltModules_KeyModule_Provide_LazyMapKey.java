/*
 * Holds ListBuildingViewModel's fully qualified class name as the string map key for its KeyModule
 * entry.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

public final class ListBuildingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ListBuildingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel";
}
