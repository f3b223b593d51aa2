/*
 * Builds BatchInventoryViewModel objects from a camera repository and the batch inventory settings
 * provider. create stores both providers, and each get call resolves them afresh and passes them
 * to newInstance, the single place that calls the view model constructor.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySettingsProvider;
import com.belritra.demoapp.scanning.camera.CameraRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchInventoryViewModel_Factory implements Factory<BatchInventoryViewModel> {
  private final Provider<CameraRepository> cameraRepositoryProvider;

  /**
   * Although it is named like the settings type, this field is a Provider wrapping it; get calls
   * it to obtain the actual BatchInventorySettingsProvider.
   */
  private final Provider<BatchInventorySettingsProvider> batchInventorySettingsProvider;

  private BatchInventoryViewModel_Factory(Provider<CameraRepository> cameraRepositoryProvider,
      Provider<BatchInventorySettingsProvider> batchInventorySettingsProvider) {
    this.cameraRepositoryProvider = cameraRepositoryProvider;
    this.batchInventorySettingsProvider = batchInventorySettingsProvider;
  }

  @Override
  public BatchInventoryViewModel get() {
    // Each call constructs a new view model, so any reuse must happen in whatever holds on to the
    // result.
    return newInstance(cameraRepositoryProvider.get(), batchInventorySettingsProvider.get());
  }

  public static BatchInventoryViewModel_Factory create(
      Provider<CameraRepository> cameraRepositoryProvider,
      Provider<BatchInventorySettingsProvider> batchInventorySettingsProvider) {
    return new BatchInventoryViewModel_Factory(cameraRepositoryProvider, batchInventorySettingsProvider);
  }

  public static BatchInventoryViewModel newInstance(CameraRepository cameraRepository,
      BatchInventorySettingsProvider batchInventorySettingsProvider) {
    return new BatchInventoryViewModel(cameraRepository, batchInventorySettingsProvider);
  }
}
