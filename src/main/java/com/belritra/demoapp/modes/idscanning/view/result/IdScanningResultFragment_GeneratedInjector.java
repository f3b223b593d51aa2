/*
 * Declares the hook through which Dagger fills an IdScanningResultFragment's injected fields.
 */
package com.belritra.demoapp.modes.idscanning.view.result;

public interface IdScanningResultFragment_GeneratedInjector {
  void injectIdScanningResultFragment(IdScanningResultFragment idScanningResultFragment);
}
