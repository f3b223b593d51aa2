/*
 * Holds the class name used as the lazy map key for the BindsModule binding, plus a field typed to
 * keep PrivacyAndTermsViewModel referenced.
 */
package com.belritra.demoapp.privacyandterms;

public final class PrivacyAndTermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrivacyAndTermsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel";
}
