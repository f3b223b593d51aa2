/*
 * Adapts LocalIdScanningModule's providesDataCaptureContextProvider to Dagger's Factory interface.
 * Each get first resolves a DataCaptureContextRepository from the injected provider, then hands it
 * to the module method through a static helper. A null result from the module is turned into an
 * exception instead of being returned, so consumers always receive a DataCaptureContextProvider.
 */
package com.belritra.demoapp.base;

import com.belritra.demoapp.idscanning.DataCaptureContextProvider;
import com.belritra.demoapp.modes.idscanning.data.DataCaptureContextRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalIdScanningModule_ProvidesDataCaptureContextProviderFactory implements Factory<DataCaptureContextProvider> {
  private final LocalIdScanningModule module;

  private final Provider<DataCaptureContextRepository> dataCaptureContextRepositoryProvider;

  public LocalIdScanningModule_ProvidesDataCaptureContextProviderFactory(LocalIdScanningModule module,
      Provider<DataCaptureContextRepository> dataCaptureContextRepositoryProvider) {
    this.module = module;
    this.dataCaptureContextRepositoryProvider = dataCaptureContextRepositoryProvider;
  }

  @Override
  public DataCaptureContextProvider get() {
    // The repository is fetched again on every get, so whether instances are shared depends on the
    // scope behind its provider.
    return providesDataCaptureContextProvider(module, dataCaptureContextRepositoryProvider.get());
  }

  public static LocalIdScanningModule_ProvidesDataCaptureContextProviderFactory create(
      LocalIdScanningModule module,
      Provider<DataCaptureContextRepository> dataCaptureContextRepositoryProvider) {
    return new LocalIdScanningModule_ProvidesDataCaptureContextProviderFactory(module, dataCaptureContextRepositoryProvider);
  }

  public static DataCaptureContextProvider providesDataCaptureContextProvider(
      LocalIdScanningModule instance,
      DataCaptureContextRepository dataCaptureContextRepository) {
    // The module receives the repository as an argument; a null return throws with this message
    // rather than reaching the injection site.
    return Preconditions.checkNotNull(instance.providesDataCaptureContextProvider(dataCaptureContextRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
