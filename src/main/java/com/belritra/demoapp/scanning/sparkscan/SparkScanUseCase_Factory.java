/*
 * Creates a SparkScanUseCase by fetching a SparkScanSettings-typed SdcApi, a settings provider and
 * a camera permission reader from injected providers and passing them to the constructor in that
 * order. Each get call resolves all three providers and builds a new use case. The static
 * newInstance does the same construction from objects that are already in hand.
 */
package com.belritra.demoapp.scanning.sparkscan;

import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings;
import com.belritra.demoapp.api.SdcApi;
import com.belritra.demoapp.scanning.permission.SuspendPermissionReader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SparkScanUseCase_Factory implements Factory<SparkScanUseCase> {
  /**
   * The provider is typed on SdcApi with SparkScanSettings, so only a binding with that exact type
   * argument fills it.
   */
  private final Provider<SdcApi<SparkScanSettings>> sdcApiProvider;

  private final Provider<SparkScanSettingsProvider> settingsProvider;

  private final Provider<SuspendPermissionReader> cameraPermissionReaderProvider;

  public SparkScanUseCase_Factory(Provider<SdcApi<SparkScanSettings>> sdcApiProvider,
      Provider<SparkScanSettingsProvider> settingsProvider,
      Provider<SuspendPermissionReader> cameraPermissionReaderProvider) {
    this.sdcApiProvider = sdcApiProvider;
    this.settingsProvider = settingsProvider;
    this.cameraPermissionReaderProvider = cameraPermissionReaderProvider;
  }

  @Override
  public SparkScanUseCase get() {
    // No caching happens here, so every call returns a newly constructed use case.
    return newInstance(sdcApiProvider.get(), settingsProvider.get(), cameraPermissionReaderProvider.get());
  }

  public static SparkScanUseCase_Factory create(
      Provider<SdcApi<SparkScanSettings>> sdcApiProvider,
      Provider<SparkScanSettingsProvider> settingsProvider,
      Provider<SuspendPermissionReader> cameraPermissionReaderProvider) {
    return new SparkScanUseCase_Factory(sdcApiProvider, settingsProvider, cameraPermissionReaderProvider);
  }

  /**
   * Runs no null checks of its own; the arguments pass straight to the constructor.
   */
  public static SparkScanUseCase newInstance(SdcApi<SparkScanSettings> sdcApi,
      SparkScanSettingsProvider settingsProvider,
      SuspendPermissionReader cameraPermissionReader) {
    return new SparkScanUseCase(sdcApi, settingsProvider, cameraPermissionReader);
  }
}
