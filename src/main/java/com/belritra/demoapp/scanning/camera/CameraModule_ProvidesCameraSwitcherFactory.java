/*
 * Exposes CameraModule.providesCameraSwitcher as a Dagger Factory for CameraSwitcher. The static
 * method lets a component call the module directly, while get does the same through the stored
 * module.
 */
package com.belritra.demoapp.scanning.camera;

import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraModule_ProvidesCameraSwitcherFactory implements Factory<CameraSwitcher> {
  private final CameraModule module;

  public CameraModule_ProvidesCameraSwitcherFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public CameraSwitcher get() {
    return providesCameraSwitcher(module);
  }

  public static CameraModule_ProvidesCameraSwitcherFactory create(CameraModule module) {
    return new CameraModule_ProvidesCameraSwitcherFactory(module);
  }

  public static CameraSwitcher providesCameraSwitcher(CameraModule instance) {
    // If the module returns null, a NullPointerException is thrown. Repeated calls each reach the
    // module, because this class holds no cache.
    return Preconditions.checkNotNullFromProvides(instance.providesCameraSwitcher());
  }
}
