/*
 * Declares a Hilt entry point installed in FragmentComponent; its single method lets that
 * component fill a ScanParserableDataFragment's injected fields.
 */
package com.belritra.demoapp.modes.others.gs1code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScanParserableDataFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScanParserableDataFragment_GeneratedInjector {
  void injectScanParserableDataFragment(ScanParserableDataFragment scanParserableDataFragment);
}
