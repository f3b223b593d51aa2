/*
 * Records the view model's fully qualified class name as the string key for the BindsModule map
 * entry.
 */
package com.belritra.demoapp.modes.oneofmany;

public final class OneOfManyScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OneOfManyScanFragmentViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel";
}
