/*
 * Builds CameraRepository instances in two steps: constructor injection of a CameraProvider, then
 * field injection of a CameraSwitcher. get runs the steps in that order, so the object exists
 * before cameraSwitcher is assigned.
 */
package com.belritra.demoapp.scanning.camera;

import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraRepository_Factory implements Factory<CameraRepository> {
  private final Provider<CameraProvider> cameraProvider;

  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private CameraRepository_Factory(Provider<CameraProvider> cameraProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider) {
    this.cameraProvider = cameraProvider;
    this.cameraSwitcherProvider = cameraSwitcherProvider;
  }

  @Override
  public CameraRepository get() {
    CameraRepository instance = newInstance(cameraProvider.get());
    // Field injection follows construction, so code in the CameraRepository constructor cannot
    // rely on the injected switcher.
    CameraRepository_MembersInjector.injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    return instance;
  }

  public static CameraRepository_Factory create(Provider<CameraProvider> cameraProvider,
      Provider<CameraSwitcher> cameraSwitcherProvider) {
    return new CameraRepository_Factory(cameraProvider, cameraSwitcherProvider);
  }

  /**
   * The returned repository has no injected switcher yet, and callers must inject it themselves,
   * as get does.
   */
  public static CameraRepository newInstance(CameraProvider cameraProvider) {
    return new CameraRepository(cameraProvider);
  }
}
