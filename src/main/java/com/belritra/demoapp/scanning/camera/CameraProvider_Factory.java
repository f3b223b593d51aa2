/*
 * Builds CameraProvider instances for Dagger from three dependencies: camera settings, a camera
 * retriever and a Crashlytics instance. create captures a provider for each, and get resolves all
 * three on every call and passes them in constructor order to newInstance. The static newInstance
 * can also be called directly when the dependencies are already at hand.
 */
package com.belritra.demoapp.scanning.camera;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.camera.CameraRetriever;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraProvider_Factory implements Factory<CameraProvider> {
  private final Provider<CameraSettingsProvider> cameraSettingsProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private CameraProvider_Factory(Provider<CameraSettingsProvider> cameraSettingsProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.cameraSettingsProvider = cameraSettingsProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public CameraProvider get() {
    // The providers are resolved left to right: settings, then retriever, then Crashlytics. Each
    // call constructs a new CameraProvider, though the dependencies it receives may be shared,
    // depending on their scopes.
    return newInstance(cameraSettingsProvider.get(), cameraRetrieverProvider.get(), crashlyticsProvider.get());
  }

  public static CameraProvider_Factory create(
      Provider<CameraSettingsProvider> cameraSettingsProvider,
      Provider<CameraRetriever> cameraRetrieverProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new CameraProvider_Factory(cameraSettingsProvider, cameraRetrieverProvider, crashlyticsProvider);
  }

  /**
   * The parameter order must match the CameraProvider constructor, since the values are passed
   * straight through.
   */
  public static CameraProvider newInstance(CameraSettingsProvider cameraSettingsProvider,
      CameraRetriever cameraRetriever, FirebaseCrashlytics crashlytics) {
    return new CameraProvider(cameraSettingsProvider, cameraRetriever, crashlytics);
  }
}
