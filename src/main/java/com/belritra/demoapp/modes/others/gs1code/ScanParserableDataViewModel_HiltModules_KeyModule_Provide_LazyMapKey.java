package com.belritra.demoapp.modes.others.gs1code;

import dagger.hilt.codegen.OriginatingElement;
import dagger.internal.DaggerGenerated;

import javax.annotation.processing.Generated;

@OriginatingElement(
    topLevelClass = ScanParserableDataViewModel.class
)
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
public final class ScanParserableDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel";

  static ScanParserableDataViewModel keepFieldType;
}
