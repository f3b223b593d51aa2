/*
 * Builds BarcodeCountApi objects from three providers: a data capture context provider, a factory
 * that turns BarcodeCountSettings into BarcodeCount, and a BarcodeCountApiListener. The providers
 * are stored at construction and are asked for values only when get runs. Each get call then pulls
 * the current dependencies and builds a new BarcodeCountApi through newInstance.
 */
package com.belritra.demoapp.api.barcodecount;

import com.belritra.datacapture.barcode.count.capture.BarcodeCount;
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings;
import com.belritra.demoapp.api.core.DataCaptureContextProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeCountApi_Factory implements Factory<BarcodeCountApi> {
  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  /**
   * Written with its full package name because Factory here already names the imported
   * dagger.internal.Factory interface.
   */
  private final Provider<com.belritra.demoapp.api.core.Factory<BarcodeCountSettings, BarcodeCount>> factoryProvider;

  private final Provider<BarcodeCountApiListener> barcodeCountListenerProvider;

  public BarcodeCountApi_Factory(Provider<DataCaptureContextProvider> dataCaptureContextProvider,
      Provider<com.belritra.demoapp.api.core.Factory<BarcodeCountSettings, BarcodeCount>> factoryProvider,
      Provider<BarcodeCountApiListener> barcodeCountListenerProvider) {
    this.dataCaptureContextProvider = dataCaptureContextProvider;
    this.factoryProvider = factoryProvider;
    this.barcodeCountListenerProvider = barcodeCountListenerProvider;
  }

  @Override
  public BarcodeCountApi get() {
    // Dependencies are fetched in constructor-parameter order, and whether each one is new or
    // shared depends on how its provider was bound.
    return newInstance(dataCaptureContextProvider.get(), factoryProvider.get(), barcodeCountListenerProvider.get());
  }

  public static BarcodeCountApi_Factory create(
      Provider<DataCaptureContextProvider> dataCaptureContextProvider,
      Provider<com.belritra.demoapp.api.core.Factory<BarcodeCountSettings, BarcodeCount>> factoryProvider,
      Provider<BarcodeCountApiListener> barcodeCountListenerProvider) {
    return new BarcodeCountApi_Factory(dataCaptureContextProvider, factoryProvider, barcodeCountListenerProvider);
  }

  /**
   * Builds the API directly from ready values, with no provider lookups, for callers that already
   * hold the dependencies.
   */
  public static BarcodeCountApi newInstance(DataCaptureContextProvider dataCaptureContextProvider,
      com.belritra.demoapp.api.core.Factory<BarcodeCountSettings, BarcodeCount> factory,
      BarcodeCountApiListener barcodeCountListener) {
    return new BarcodeCountApi(dataCaptureContextProvider, factory, barcodeCountListener);
  }
}
