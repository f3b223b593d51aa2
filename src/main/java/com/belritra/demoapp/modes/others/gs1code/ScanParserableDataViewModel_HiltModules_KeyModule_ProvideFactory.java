package com.belritra.demoapp.modes.others.gs1code;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScanParserableDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanParserableDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanParserableDataViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScanParserableDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanParserableDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
