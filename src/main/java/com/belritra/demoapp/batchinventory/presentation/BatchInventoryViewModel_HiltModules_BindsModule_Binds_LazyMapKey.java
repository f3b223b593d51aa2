/*
 * Holds the fully qualified class name that serves as the lazy map key for the ViewModel binding.
 */
package com.belritra.demoapp.batchinventory.presentation;

public final class BatchInventoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BatchInventoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.batchinventory.presentation.BatchInventoryViewModel";
}
