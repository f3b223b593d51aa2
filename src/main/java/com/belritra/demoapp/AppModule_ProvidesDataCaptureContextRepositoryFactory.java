/*
 * Builds DataCaptureContextRepository by giving AppModule.providesDataCaptureContextRepository the
 * ContextStatusErrorListener obtained from its provider. Each get() fetches the listener and asks
 * the module again; the factory stores only the module and provider.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.modes.idscanning.data.ContextStatusErrorListener;
import com.belritra.demoapp.modes.idscanning.data.DataCaptureContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesDataCaptureContextRepositoryFactory implements Factory<DataCaptureContextRepository> {
  private final AppModule module;

  // Source of the listener handed to the repository; it is read on every get(), not once at
  // construction.
  private final Provider<ContextStatusErrorListener> listenerProvider;

  public AppModule_ProvidesDataCaptureContextRepositoryFactory(AppModule module,
      Provider<ContextStatusErrorListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public DataCaptureContextRepository get() {
    // A separate listener fetch happens for each repository requested, so the repository and
    // listener are paired per call.
    return providesDataCaptureContextRepository(module, listenerProvider.get());
  }

  // Static wiring helper that matches the constructor arguments one for one.
  public static AppModule_ProvidesDataCaptureContextRepositoryFactory create(AppModule module,
      Provider<ContextStatusErrorListener> listenerProvider) {
    return new AppModule_ProvidesDataCaptureContextRepositoryFactory(module, listenerProvider);
  }

  // Static provision path; a null repository from the module surfaces as a NullPointerException
  // carrying the message below.
  public static DataCaptureContextRepository providesDataCaptureContextRepository(AppModule instance,
      ContextStatusErrorListener listener) {
    return Preconditions.checkNotNull(instance.providesDataCaptureContextRepository(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
