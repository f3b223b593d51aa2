/*
 * Builds IdCaptureUseCase objects for Dagger from two providers, a camera repository and an
 * Android Context. get() pulls a fresh value from each provider on every call and hands both to
 * newInstance, so any reuse of instances is up to the providers, not this class.
 */
package com.belritra.demoapp.modes.idscanning.domain;

import android.content.Context;

import com.belritra.demoapp.idscanning.camera.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdCaptureUseCase_Factory implements Factory<IdCaptureUseCase> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  private final Provider<Context> contextProvider;

  private IdCaptureUseCase_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<Context> contextProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdCaptureUseCase get() {
    // Provider calls follow the constructor's parameter order, repository first and then context;
    // if the first provider throws, the second is never asked.
    return newInstance(cameraRepositoryProvider.get(), contextProvider.get());
  }

  public static IdCaptureUseCase_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider, Provider<Context> contextProvider) {
    return new IdCaptureUseCase_Factory(cameraRepositoryProvider, contextProvider);
  }

  public static IdCaptureUseCase newInstance(CameraRepository cameraRepository, Context context) {
    return new IdCaptureUseCase(cameraRepository, context);
  }
}
