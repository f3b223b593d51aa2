/*
 * Declares the hook through which Dagger fills a LabelScanFragment's injected fields.
 */
package com.belritra.demoapp.modes.labelscan;

public interface LabelScanFragment_GeneratedInjector {
  void injectLabelScanFragment(LabelScanFragment labelScanFragment);
}
