/*
 * Stores the view model's qualified class name as a string map key, together with a field typed as
 * that class.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

public final class BatchInventoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BatchInventoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel";
}
