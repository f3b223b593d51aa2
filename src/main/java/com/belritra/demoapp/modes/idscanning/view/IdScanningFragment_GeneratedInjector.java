/*
 * Declares the hook through which Dagger fills an IdScanningFragment's injected fields.
 */
package com.belritra.demoapp.modes.idscanning.view;

public interface IdScanningFragment_GeneratedInjector {
  void injectIdScanningFragment(IdScanningFragment idScanningFragment);
}
