/*
 * Supplies a CameraRetriever by calling CameraModule.providesCameraRetriever. Both the instance
 * get and the static providesCameraRetriever reach the module through the same null check.
 */
package com.belritra.demoapp.scanning.camera;

import com.belritra.demoapp.camera.CameraRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraModule_ProvidesCameraRetrieverFactory implements Factory<CameraRetriever> {
  private final CameraModule module;

  public CameraModule_ProvidesCameraRetrieverFactory(CameraModule module) {
    this.module = module;
  }

  @Override
  public CameraRetriever get() {
    return providesCameraRetriever(module);
  }

  public static CameraModule_ProvidesCameraRetrieverFactory create(CameraModule module) {
    return new CameraModule_ProvidesCameraRetrieverFactory(module);
  }

  public static CameraRetriever providesCameraRetriever(CameraModule instance) {
    // A null result from the module raises a NullPointerException here. Nothing is memoized, so
    // each call asks the module anew.
    return Preconditions.checkNotNullFromProvides(instance.providesCameraRetriever());
  }
}
