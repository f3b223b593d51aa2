/*
 * Creates a BatchInventoryUseCase by calling its constructor directly with a BarcodeCountUseCase
 * and a ScannedItemsUseCase. Each get fetches both from their providers, so every call yields a
 * new use case. No module or null check is involved, unlike the module-backed factories.
 */
package com.belritra.demoapp.batchinventory.domain;

import com.belritra.demoapp.scanning.barcodecount.BarcodeCountUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchInventoryUseCase_Factory implements Factory<BatchInventoryUseCase> {
  private final Provider<BarcodeCountUseCase> barcodeCountUseCaseProvider;

  private final Provider<ScannedItemsUseCase> scannedItemsUseCaseProvider;

  public BatchInventoryUseCase_Factory(Provider<BarcodeCountUseCase> barcodeCountUseCaseProvider,
      Provider<ScannedItemsUseCase> scannedItemsUseCaseProvider) {
    this.barcodeCountUseCaseProvider = barcodeCountUseCaseProvider;
    this.scannedItemsUseCaseProvider = scannedItemsUseCaseProvider;
  }

  @Override
  public BatchInventoryUseCase get() {
    // Providers are read in constructor order, barcode count first.
    return newInstance(barcodeCountUseCaseProvider.get(), scannedItemsUseCaseProvider.get());
  }

  public static BatchInventoryUseCase_Factory create(
      Provider<BarcodeCountUseCase> barcodeCountUseCaseProvider,
      Provider<ScannedItemsUseCase> scannedItemsUseCaseProvider) {
    return new BatchInventoryUseCase_Factory(barcodeCountUseCaseProvider, scannedItemsUseCaseProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand.
   */
  public static BatchInventoryUseCase newInstance(BarcodeCountUseCase barcodeCountUseCase,
      ScannedItemsUseCase scannedItemsUseCase) {
    return new BatchInventoryUseCase(barcodeCountUseCase, scannedItemsUseCase);
  }
}
