/*
 * Builds IdCaptureAndCameraController instances for dependency injection. It holds one provider
 * per constructor argument, and get() asks each provider for a value at call time, in constructor
 * order, then hands the values to newInstance. create() and the public constructor build the same
 * factory. newInstance serves callers that already hold the four dependencies and need no
 * providers. Because every get() calls the constructor, each call returns a new controller;
 * whether its dependencies are shared depends on how each provider is bound.
 */
package com.belritra.demoapp.idscanning;

import com.belritra.demoapp.idscanning.camera.CameraPermissionRepository;
import com.belritra.demoapp.idscanning.camera.CameraRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdCaptureAndCameraController_Factory implements Factory<IdCaptureAndCameraController> {
  private final Provider<SdkIdScanning> sdkIdScanningProvider;

  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider;

  /**
   * A Provider of DataCaptureContextProvider, so its get() returns that provider object itself,
   * not a capture context.
   */
  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  public IdCaptureAndCameraController_Factory(Provider<SdkIdScanning> sdkIdScanningProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    this.sdkIdScanningProvider = sdkIdScanningProvider;
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.cameraPermissionRepositoryProvider = cameraPermissionRepositoryProvider;
    this.dataCaptureContextProvider = dataCaptureContextProvider;
  }

  @Override
  public IdCaptureAndCameraController get() {
    // The four values are fetched fresh on every call, so a provider that builds new objects gives
    // each controller its own instances.
    return newInstance(sdkIdScanningProvider.get(), cameraRepositoryProvider.get(), cameraPermissionRepositoryProvider.get(), dataCaptureContextProvider.get());
  }

  public static IdCaptureAndCameraController_Factory create(
      Provider<SdkIdScanning> sdkIdScanningProvider,
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    return new IdCaptureAndCameraController_Factory(sdkIdScanningProvider, cameraRepositoryProvider, cameraPermissionRepositoryProvider, dataCaptureContextProvider);
  }

  public static IdCaptureAndCameraController newInstance(SdkIdScanning sdkIdScanning,
      CameraRepository cameraRepository, CameraPermissionRepository cameraPermissionRepository,
      DataCaptureContextProvider dataCaptureContextProvider) {
    return new IdCaptureAndCameraController(sdkIdScanning, cameraRepository, cameraPermissionRepository, dataCaptureContextProvider);
  }
}
