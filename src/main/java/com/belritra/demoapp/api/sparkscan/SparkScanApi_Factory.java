/*
 * Assembles SparkScanApi objects from a DataCaptureContextProvider, a factory that maps
 * SparkScanSettings to SparkScan, and a SparkScanApiListener. The providers are kept as given and
 * read only inside get. get passes their current values to newInstance and returns a new
 * SparkScanApi on each call.
 */
package com.belritra.demoapp.api.sparkscan;

import com.belritra.datacapture.barcode.spark.capture.SparkScan;
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings;
import com.belritra.demoapp.api.core.DataCaptureContextProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SparkScanApi_Factory implements Factory<SparkScanApi> {
  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  /**
   * Written with its full package name because Factory here already refers to the imported
   * dagger.internal.Factory.
   */
  private final Provider<com.belritra.demoapp.api.core.Factory<SparkScanSettings, SparkScan>> factoryProvider;

  private final Provider<SparkScanApiListener> sparkScanListenerProvider;

  public SparkScanApi_Factory(Provider<DataCaptureContextProvider> dataCaptureContextProvider,
      Provider<com.belritra.demoapp.api.core.Factory<SparkScanSettings, SparkScan>> factoryProvider,
      Provider<SparkScanApiListener> sparkScanListenerProvider) {
    this.dataCaptureContextProvider = dataCaptureContextProvider;
    this.factoryProvider = factoryProvider;
    this.sparkScanListenerProvider = sparkScanListenerProvider;
  }

  @Override
  public SparkScanApi get() {
    // Argument order must match the SparkScanApi constructor: the context provider, then the
    // settings-to-mode factory, then the listener.
    return newInstance(dataCaptureContextProvider.get(), factoryProvider.get(), sparkScanListenerProvider.get());
  }

  public static SparkScanApi_Factory create(
      Provider<DataCaptureContextProvider> dataCaptureContextProvider,
      Provider<com.belritra.demoapp.api.core.Factory<SparkScanSettings, SparkScan>> factoryProvider,
      Provider<SparkScanApiListener> sparkScanListenerProvider) {
    return new SparkScanApi_Factory(dataCaptureContextProvider, factoryProvider, sparkScanListenerProvider);
  }

  /**
   * Direct construction path for callers whose three dependencies are already resolved, with no
   * provider lookups.
   */
  public static SparkScanApi newInstance(DataCaptureContextProvider dataCaptureContextProvider,
      com.belritra.demoapp.api.core.Factory<SparkScanSettings, SparkScan> factory,
      SparkScanApiListener sparkScanListener) {
    return new SparkScanApi(dataCaptureContextProvider, factory, sparkScanListener);
  }
}
