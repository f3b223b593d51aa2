/*
 * Builds SdkIdScanning for dependency injection from a single provider. get() fetches a
 * DataCaptureContextProvider on each call and passes it to newInstance, so every call returns a
 * new SdkIdScanning.
 */
package com.belritra.demoapp.idscanning;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SdkIdScanning_Factory implements Factory<SdkIdScanning> {
  private final Provider<DataCaptureContextProvider> dataCaptureContextProvider;

  public SdkIdScanning_Factory(Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    this.dataCaptureContextProvider = dataCaptureContextProvider;
  }

  @Override
  public SdkIdScanning get() {
    return newInstance(dataCaptureContextProvider.get());
  }

  public static SdkIdScanning_Factory create(
      Provider<DataCaptureContextProvider> dataCaptureContextProvider) {
    return new SdkIdScanning_Factory(dataCaptureContextProvider);
  }

  /**
   * Lets callers that already hold the dependency build the object without going through a
   * provider.
   */
  public static SdkIdScanning newInstance(DataCaptureContextProvider dataCaptureContextProvider) {
    return new SdkIdScanning(dataCaptureContextProvider);
  }
}
