/*
 * Declares the hook a Hilt component uses to inject ScanFragment's dependencies.
 */
package com.belritra.demoapp.modes.others;

// Injection Hooks
public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}
