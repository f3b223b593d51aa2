/*
 * Provides BarcodeCountFactory objects, each built around the DataCaptureContextProvider that the
 * stored provider yields at the moment get is called.
 */
package com.belritra.demoapp.api.barcodecount;

import com.belritra.demoapp.api.core.DataCaptureContextProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeCountFactory_Factory implements Factory<BarcodeCountFactory> {
  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  public BarcodeCountFactory_Factory(
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    this.dataCaptureContextProvider = dataCaptureContextProvider;
  }

  @Override
  public BarcodeCountFactory get() {
    // The context provider is resolved here rather than in the constructor, so creating this
    // factory does not require that dependency to exist yet.
    return newInstance(dataCaptureContextProvider.get());
  }

  public static BarcodeCountFactory_Factory create(
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    return new BarcodeCountFactory_Factory(dataCaptureContextProvider);
  }

  public static BarcodeCountFactory newInstance(DataCaptureContextProvider dataCaptureContext) {
    return new BarcodeCountFactory(dataCaptureContext);
  }
}
