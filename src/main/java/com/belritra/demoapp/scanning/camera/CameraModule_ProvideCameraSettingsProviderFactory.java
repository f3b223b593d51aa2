/*
 * Supplies a CameraSettingsProvider to Dagger by delegating to
 * CameraModule.provideCameraSettingsProvider. Both get and the static helper go through a null
 * check, so a module method that returns null fails at injection instead of leaving a null
 * dependency.
 */
package com.belritra.demoapp.scanning.camera;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraModule_ProvideCameraSettingsProviderFactory implements Factory<CameraSettingsProvider> {
  private final CameraModule module;

  public CameraModule_ProvideCameraSettingsProviderFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public CameraSettingsProvider get() {
    return provideCameraSettingsProvider(module);
  }

  public static CameraModule_ProvideCameraSettingsProviderFactory create(CameraModule module) {
    return new CameraModule_ProvideCameraSettingsProviderFactory(module);
  }

  public static CameraSettingsProvider provideCameraSettingsProvider(CameraModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null and
    // otherwise returns the value unchanged. Nothing is cached here, so each get calls the module
    // again.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraSettingsProvider());
  }
}
