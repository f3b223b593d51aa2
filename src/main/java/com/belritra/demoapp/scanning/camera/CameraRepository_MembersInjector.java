/*
 * Sets the CameraSwitcher field on an existing CameraRepository. CameraRepository_Factory calls
 * the static injectCameraSwitcher right after construction, while injectMembers serves instances
 * created elsewhere and pulls a switcher from the stored provider on each call.
 */
package com.belritra.demoapp.scanning.camera;

import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CameraRepository_MembersInjector implements MembersInjector<CameraRepository> {
  private final Provider<CameraSwitcher> cameraSwitcherProvider;

  private CameraRepository_MembersInjector(Provider<CameraSwitcher> cameraSwitcherProvider) {
    this.cameraSwitcherProvider = cameraSwitcherProvider;
  }

  @Override
  public void injectMembers(CameraRepository instance) {
    injectCameraSwitcher(instance, cameraSwitcherProvider.get());
  }

  public static MembersInjector<CameraRepository> create(
      Provider<CameraSwitcher> cameraSwitcherProvider) {
    return new CameraRepository_MembersInjector(cameraSwitcherProvider);
  }

  public static void injectCameraSwitcher(CameraRepository instance,
      CameraSwitcher cameraSwitcher) {
    // This is a direct field write, so cameraSwitcher must stay non-private and visible to this
    // package.
    instance.cameraSwitcher = cameraSwitcher;
  }
}
