/*
 * Pairs the view model's qualified class name, used as a string key, with a field typed as that
 * class, for the key-module entry.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

public final class BatchInventoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BatchInventoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel";
}
