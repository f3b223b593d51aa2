/*
 * Wraps CameraModule's providesCameraRetriever as a Dagger factory bound to one module instance.
 * Each get calls the module method anew, so whether the retriever is shared depends on that method
 * and on the binding's scope.
 */
package com.belritra.demoapp.scanning.di;

import com.belritra.demoapp.camera.CameraRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CameraModule_ProvidesCameraRetrieverFactory implements Factory<CameraRetriever> {
  private final CameraModule module;

  private CameraModule_ProvidesCameraRetrieverFactory(CameraModule module) {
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
    // A null from the module method fails here with an exception and never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesCameraRetriever());
  }
}
