/*
 * Supplies a DataCaptureContextProvider by calling providesDataCaptureContextProvider on the
 * AppModule given at construction. get and the static helper share one path, and a null returned
 * by the module ends in an exception instead of an injected null.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.api.core.DataCaptureContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDataCaptureContextProviderFactory implements Factory<DataCaptureContextProvider> {
  private final AppModule module;

  public AppModule_ProvidesDataCaptureContextProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataCaptureContextProvider get() {
    return providesDataCaptureContextProvider(module);
  }

  public static AppModule_ProvidesDataCaptureContextProviderFactory create(AppModule module) {
    return new AppModule_ProvidesDataCaptureContextProviderFactory(module);
  }

  /**
   * Static so callers already holding a module can get the value without building a factory.
   */
  public static DataCaptureContextProvider providesDataCaptureContextProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataCaptureContextProvider());
  }
}
