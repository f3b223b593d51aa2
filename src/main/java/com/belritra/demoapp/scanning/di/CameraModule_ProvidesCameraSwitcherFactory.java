/*
 * Wraps CameraModule's providesCameraSwitcher as a Dagger factory bound to one module instance.
 * Each get calls the module method anew, so whether callers share a switcher depends on that
 * method and on the binding's scope.
 */
package com.belritra.demoapp.scanning.di;

import com.belritra.demoapp.camera.CameraSwitcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraModule_ProvidesCameraSwitcherFactory implements Factory<CameraSwitcher> {
  private final CameraModule module;

  private CameraModule_ProvidesCameraSwitcherFactory(CameraModule module) {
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
    // A null returned by the module method is turned into an exception here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesCameraSwitcher());
  }
}
