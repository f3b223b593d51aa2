/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule binding of
 * BatchInventoryViewModel.
 */
package com.belritra.demoapp.batchinventory.presentation;

public final class BatchInventoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BatchInventoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.batchinventory.presentation.BatchInventoryViewModel";
}
