/*
 * Supplies a DataCaptureContextProvider by calling providesDataCaptureContextProvider on the
 * ApiModule given at construction. get and the static helper share one path, and a null returned
 * by the module ends in an exception instead of an injected null.
 */
package com.belritra.demoapp.api;

import com.belritra.demoapp.api.core.DataCaptureContextProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesDataCaptureContextProviderFactory implements Factory<DataCaptureContextProvider> {
  private final ApiModule module;

  public ApiModule_ProvidesDataCaptureContextProviderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public DataCaptureContextProvider get() {
    return providesDataCaptureContextProvider(module);
  }

  public static ApiModule_ProvidesDataCaptureContextProviderFactory create(ApiModule module) {
    return new ApiModule_ProvidesDataCaptureContextProviderFactory(module);
  }

  /**
   * Static so callers already holding a module can get the value without building a factory.
   */
  public static DataCaptureContextProvider providesDataCaptureContextProvider(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataCaptureContextProvider());
  }
}
