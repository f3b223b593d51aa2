/*
 * Declares the hook through which the dependency graph injects the fields of a
 * PrivacyAndTermsFragment.
 */
package com.belritra.demoapp.privacyandterms;

public interface PrivacyAndTermsFragment_GeneratedInjector {
  void injectPrivacyAndTermsFragment(PrivacyAndTermsFragment fragment);
}
