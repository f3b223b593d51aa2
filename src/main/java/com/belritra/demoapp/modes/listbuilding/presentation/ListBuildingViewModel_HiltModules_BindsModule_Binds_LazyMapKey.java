/*
 * Holds the class-name string used as the lazy map key, plus a field typed as the view model so
 * the class stays referenced.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

public final class ListBuildingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ListBuildingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel";
}
