/*
 * Builds a CameraUseCase for Dagger by pulling a camera repository, a permission reader and a
 * data-capture context provider from three injected providers and passing them to the constructor.
 * The factory keeps only the providers, so whether the three dependencies are shared between use
 * cases depends on how those providers are scoped. newInstance builds the use case straight from
 * objects the caller already holds.
 */
package com.belritra.demoapp.scanning.camera;

import com.belritra.demoapp.api.core.DataCaptureContextProvider;
import com.belritra.demoapp.scanning.permission.SuspendPermissionReader;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraUseCase_Factory implements Factory<CameraUseCase> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<SuspendPermissionReader> permissionReaderProvider;

  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  /**
   * The three providers are stored unresolved, so no dependency is fetched until get runs.
   */
  public CameraUseCase_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SuspendPermissionReader> permissionReaderProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.permissionReaderProvider = permissionReaderProvider;
    this.dataCaptureContextProvider = dataCaptureContextProvider;
  }

  @Override
  public CameraUseCase get() {
    // Each call resolves all three providers and builds a new CameraUseCase, so two calls give two
    // distinct use cases; the arguments keep the constructor's order of repository, permission
    // reader, then context provider.
    return newInstance(cameraRepositoryProvider.get(), permissionReaderProvider.get(), dataCaptureContextProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns an equivalent factory.
   */
  public static CameraUseCase_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<SuspendPermissionReader> permissionReaderProvider,
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    return new CameraUseCase_Factory(cameraRepositoryProvider, permissionReaderProvider, dataCaptureContextProvider);
  }

  public static CameraUseCase newInstance(CameraRepository cameraRepository,
      SuspendPermissionReader permissionReader, DataCaptureContextProvider dataCaptureContext) {
    return new CameraUseCase(cameraRepository, permissionReader, dataCaptureContext);
  }
}
