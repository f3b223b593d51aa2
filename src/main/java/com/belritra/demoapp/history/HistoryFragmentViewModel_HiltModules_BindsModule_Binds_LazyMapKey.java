/*
 * Holds the class name string that serves as the lazy map key for the HistoryFragmentViewModel
 * binding in BindsModule.
 */
package com.belritra.demoapp.history;

public final class HistoryFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.belritra.demoapp.history.HistoryFragmentViewModel";

  static HistoryFragmentViewModel keepFieldType;
}
