/*
 * Stores the model's class name as the lazy map key used by KeyModule's boolean entry.
 */
package com.belritra.demoapp.modes.labelscan;

public final class LabelScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel";

  static LabelScanFragmentViewModel keepFieldType;
}
