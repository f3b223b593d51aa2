/*
 * Builds BarcodeCountUseCase objects from six dependencies: an SdcApi for BarcodeCountSettings, a
 * ScanningResults holder for BarcodeCountResults, a CameraUseCase, a BarcodeCountApi, a
 * BarcodeCountSettingsProvider and a CameraSettingsProvider. The constructor and create only store
 * the six providers. get resolves each of them once per call and passes the values to newInstance,
 * so every call yields a new use case. Whether its dependencies are shared between use cases
 * depends on the providers supplied.
 */
package com.belritra.demoapp.scanning.barcodecount;

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings;
import com.belritra.demoapp.api.SdcApi;
import com.belritra.demoapp.api.barcodecount.BarcodeCountApi;
import com.belritra.demoapp.api.barcodecount.BarcodeCountResults;
import com.belritra.demoapp.api.core.ScanningResults;
import com.belritra.demoapp.scanning.camera.CameraSettingsProvider;
import com.belritra.demoapp.scanning.camera.CameraUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BarcodeCountUseCase_Factory implements Factory<BarcodeCountUseCase> {
  private final Provider<SdcApi<BarcodeCountSettings>> sdcApiProvider;

  private final Provider<ScanningResults<BarcodeCountResults>> scanningResultsProvider;

  private final Provider<CameraUseCase> cameraUseCaseProvider;

  private final Provider<BarcodeCountApi> barcodeCountApiProvider;

  /**
   * Resolves to whatever the module's settings-provider factory returns for the current mode.
   */
  private final Provider<BarcodeCountSettingsProvider> settingsProvider;

  private final Provider<CameraSettingsProvider> cameraSettingsProvider;

  public BarcodeCountUseCase_Factory(Provider<SdcApi<BarcodeCountSettings>> sdcApiProvider,
      Provider<ScanningResults<BarcodeCountResults>> scanningResultsProvider,
      Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<BarcodeCountApi> barcodeCountApiProvider,
      Provider<BarcodeCountSettingsProvider> settingsProvider,
      Provider<CameraSettingsProvider> cameraSettingsProvider) {
    this.sdcApiProvider = sdcApiProvider;
    this.scanningResultsProvider = scanningResultsProvider;
    this.cameraUseCaseProvider = cameraUseCaseProvider;
    this.barcodeCountApiProvider = barcodeCountApiProvider;
    this.settingsProvider = settingsProvider;
    this.cameraSettingsProvider = cameraSettingsProvider;
  }

  @Override
  public BarcodeCountUseCase get() {
    // The providers are resolved left to right on each call; if one of them throws, the use case
    // is never constructed.
    return newInstance(sdcApiProvider.get(), scanningResultsProvider.get(), cameraUseCaseProvider.get(), barcodeCountApiProvider.get(), settingsProvider.get(), cameraSettingsProvider.get());
  }

  public static BarcodeCountUseCase_Factory create(
      Provider<SdcApi<BarcodeCountSettings>> sdcApiProvider,
      Provider<ScanningResults<BarcodeCountResults>> scanningResultsProvider,
      Provider<CameraUseCase> cameraUseCaseProvider,
      Provider<BarcodeCountApi> barcodeCountApiProvider,
      Provider<BarcodeCountSettingsProvider> settingsProvider,
      Provider<CameraSettingsProvider> cameraSettingsProvider) {
    return new BarcodeCountUseCase_Factory(sdcApiProvider, scanningResultsProvider, cameraUseCaseProvider, barcodeCountApiProvider, settingsProvider, cameraSettingsProvider);
  }

  /**
   * Constructs directly from ready values, bypassing the providers, e.g. where a caller already
   * holds every dependency.
   */
  public static BarcodeCountUseCase newInstance(SdcApi<BarcodeCountSettings> sdcApi,
      ScanningResults<BarcodeCountResults> scanningResults, CameraUseCase cameraUseCase,
      BarcodeCountApi barcodeCountApi, BarcodeCountSettingsProvider settingsProvider,
      CameraSettingsProvider cameraSettingsProvider) {
    return new BarcodeCountUseCase(sdcApi, scanningResults, cameraUseCase, barcodeCountApi, settingsProvider, cameraSettingsProvider);
  }
}
