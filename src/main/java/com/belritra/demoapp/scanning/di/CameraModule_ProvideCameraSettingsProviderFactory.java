/*
 * Wraps CameraModule's provideCameraSettingsProvider as a Dagger factory. The factory keeps the
 * module instance it was created with, and each get calls the module method again and rejects a
 * null result through checkNotNullFromProvides.
 */
package com.belritra.demoapp.scanning.di;

import com.belritra.demoapp.scanning.camera.CameraSettingsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraModule_ProvideCameraSettingsProviderFactory implements Factory<CameraSettingsProvider> {
  private final CameraModule module;

  private CameraModule_ProvideCameraSettingsProviderFactory(CameraModule module) {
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
    // If the module method returns null, this line throws at once, so a null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraSettingsProvider());
  }
}
