/*
 * Declares the hook through which a PrefFragment receives its injected dependencies.
 */
package com.belritra.demoapp.preferences;

public interface PrefFragment_GeneratedInjector {
  void injectPrefFragment(PrefFragment prefFragment);
}
