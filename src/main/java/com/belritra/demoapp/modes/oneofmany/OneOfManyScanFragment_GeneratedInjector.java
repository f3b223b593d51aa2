/*
 * Declares the member-injection entry point that fills a OneOfManyScanFragment's dependencies.
 */
package com.belritra.demoapp.modes.oneofmany;

public interface OneOfManyScanFragment_GeneratedInjector {
  void injectOneOfManyScanFragment(OneOfManyScanFragment OneOfManyScanFragment);
}
