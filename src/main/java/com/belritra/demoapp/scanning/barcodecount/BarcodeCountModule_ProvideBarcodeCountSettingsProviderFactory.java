/*
 * Produces a BarcodeCountSettingsProvider by asking BarcodeCountModule to choose one, based on the
 * current mode reader and another BarcodeCountSettingsProvider. On each call get fetches both
 * dependencies fresh from their providers and passes them, with the module, to the static method,
 * which rejects a null result.
 */
package com.belritra.demoapp.scanning.barcodecount;

import com.belritra.demoapp.currentmode.CurrentModeReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BarcodeCountModule_ProvideBarcodeCountSettingsProviderFactory implements Factory<BarcodeCountSettingsProvider> {
  private final BarcodeCountModule module;

  private final Provider<CurrentModeReader> currentModeReaderProvider;

  /**
   * Supplies the same interface type this factory produces, and its value goes to the module
   * method as the second argument.
   */
  private final Provider<BarcodeCountSettingsProvider> batchInventorySettingsProvider;

  public BarcodeCountModule_ProvideBarcodeCountSettingsProviderFactory(BarcodeCountModule module,
      Provider<CurrentModeReader> currentModeReaderProvider,
      Provider<BarcodeCountSettingsProvider> batchInventorySettingsProvider) {
    this.module = module;
    this.currentModeReaderProvider = currentModeReaderProvider;
    this.batchInventorySettingsProvider = batchInventorySettingsProvider;
  }

  @Override
  public BarcodeCountSettingsProvider get() {
    // The reader is fetched before the other provider, and both are fetched again on every call,
    // so any reuse depends on those providers.
    return provideBarcodeCountSettingsProvider(module, currentModeReaderProvider.get(), batchInventorySettingsProvider.get());
  }

  public static BarcodeCountModule_ProvideBarcodeCountSettingsProviderFactory create(
      BarcodeCountModule module, Provider<CurrentModeReader> currentModeReaderProvider,
      Provider<BarcodeCountSettingsProvider> batchInventorySettingsProvider) {
    return new BarcodeCountModule_ProvideBarcodeCountSettingsProviderFactory(module, currentModeReaderProvider, batchInventorySettingsProvider);
  }

  public static BarcodeCountSettingsProvider provideBarcodeCountSettingsProvider(
      BarcodeCountModule instance, CurrentModeReader currentModeReader,
      BarcodeCountSettingsProvider productionBarcodeCountApiSettingsProvider) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing provider
    // shows up here rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeCountSettingsProvider(currentModeReader, productionBarcodeCountApiSettingsProvider));
  }
}
