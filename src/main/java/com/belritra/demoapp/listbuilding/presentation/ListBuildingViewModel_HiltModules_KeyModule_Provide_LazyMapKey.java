package com.belritra.demoapp.listbuilding.presentation;

/**
 * The key string must equal ListBuildingViewModel's fully qualified name, and must change if that
 * class is moved or renamed.
 */
public final class ListBuildingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Fully qualified name of the map key class.
  public static String lazyClassKeyName = "com.belritra.demoapp.listbuilding.presentation.ListBuildingViewModel";

  // Keeps a typed reference to the map key class.
  static ListBuildingViewModel keepFieldType;
}
