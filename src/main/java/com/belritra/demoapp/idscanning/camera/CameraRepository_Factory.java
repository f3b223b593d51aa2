/*
 * Builds CameraRepository objects for Dagger in two steps: the crash reporter goes through the
 * constructor, then the camera switcher and camera retriever are set as fields through the static
 * setters of CameraRepository_MembersInjector. The factory only keeps the three providers passed
 * to create, and it asks each of them for a value on every get call.
 */
package com.belritra.demoapp.idscanning.camera;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraRepository_Factory implements Factory<CameraRepository> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private CameraRepository_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
  }

  @Override
  public CameraRepository get() {
    // Construction has to come first, because the two field setters below need an existing
    // instance to write into; until they run, the switcher and retriever fields are unset.
    CameraRepository instance = newInstance(crashlyticsProvider.get());
    CameraRepository_MembersInjector.injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    CameraRepository_MembersInjector.injectCameraRetriever(instance, cameraRetrieverProvider.get());
    return instance;
  }

  public static CameraRepository_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    return new CameraRepository_Factory(crashlyticsProvider, cameraSwitcherProvider, cameraRetrieverProvider);
  }

  public static CameraRepository newInstance(FirebaseCrashlytics crashlytics) {
    return new CameraRepository(crashlytics);
  }
}
