/*
 * Sets the camera switcher and camera retriever fields of an existing CameraRepository, either
 * from the stored providers through injectMembers or directly through the two static setters,
 * which CameraRepository_Factory also calls right after construction. The fields are written
 * straight from this class, so they have to stay visible within the package.
 */
package com.belritra.demoapp.idscanning.camera;

import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CameraRepository_MembersInjector implements MembersInjector<CameraRepository> {
  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private final Provider<CameraRetriever> cameraRetrieverProvider;

  private CameraRepository_MembersInjector(Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    this.cameraSwitcherProvider = cameraSwitcherProvider;
    this.cameraRetrieverProvider = cameraRetrieverProvider;
  }

  public static MembersInjector<CameraRepository> create(
      Provider<CameraSwitcher> cameraSwitcherProvider,
      Provider<CameraRetriever> cameraRetrieverProvider) {
    return new CameraRepository_MembersInjector(cameraSwitcherProvider, cameraRetrieverProvider);
  }

  @Override
  public void injectMembers(CameraRepository instance) {
    // Each call fetches values from both providers again and overwrites whatever the two fields
    // held before.
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
    injectCameraRetriever(instance, cameraRetrieverProvider.get());
  }

  public static void injectCameraSwitcher(CameraRepository instance,
      CameraSwitcher cameraSwitcher) {
    instance.cameraSwitcher = cameraSwitcher;
  }

  public static void injectCameraRetriever(CameraRepository instance,
      CameraRetriever cameraRetriever) {
    instance.cameraRetriever = cameraRetriever;
  }
}
