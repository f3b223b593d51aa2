/*
 * Holds the class name string that serves as the lazy map key for the EulaViewModel binding.
 */
package com.belritra.demoapp.eula;

public final class EulaViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.belritra.demoapp.eula.EulaViewModel";

  static EulaViewModel keepFieldType;
}
