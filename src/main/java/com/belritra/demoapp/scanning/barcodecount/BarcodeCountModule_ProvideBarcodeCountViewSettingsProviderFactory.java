/*
 * Produces a BarcodeCountViewSettingsProvider by handing the current mode reader and another
 * BarcodeCountViewSettingsProvider to BarcodeCountModule, which returns the one to use. get
 * resolves both dependencies from their providers on each call, then delegates to the static
 * method, which checks that the module returned a non-null value. create and the constructor only
 * store the module and providers.
 */
package com.belritra.demoapp.scanning.barcodecount;

import com.belritra.demoapp.api.barcodecount.BarcodeCountViewSettingsProvider;
import com.belritra.demoapp.currentmode.CurrentModeReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BarcodeCountModule_ProvideBarcodeCountViewSettingsProviderFactory implements Factory<BarcodeCountViewSettingsProvider> {
  private final BarcodeCountModule module;

  private final Provider<CurrentModeReader> currentModeReaderProvider;

  /**
   * Provides the same interface type this factory returns; its value reaches the module as the
   * second argument.
   */
  private final Provider<BarcodeCountViewSettingsProvider> batchInventorySettingsProvider;

  public BarcodeCountModule_ProvideBarcodeCountViewSettingsProviderFactory(
      BarcodeCountModule module, Provider<CurrentModeReader> currentModeReaderProvider,
      Provider<BarcodeCountViewSettingsProvider> batchInventorySettingsProvider) {
    this.module = module;
    this.currentModeReaderProvider = currentModeReaderProvider;
    this.batchInventorySettingsProvider = batchInventorySettingsProvider;
  }

  @Override
  public BarcodeCountViewSettingsProvider get() {
    // Both dependencies are resolved in field order on every call; if either provider throws, the
    // module method is never called.
    return provideBarcodeCountViewSettingsProvider(module, currentModeReaderProvider.get(), batchInventorySettingsProvider.get());
  }

  public static BarcodeCountModule_ProvideBarcodeCountViewSettingsProviderFactory create(
      BarcodeCountModule module, Provider<CurrentModeReader> currentModeReaderProvider,
      Provider<BarcodeCountViewSettingsProvider> batchInventorySettingsProvider) {
    return new BarcodeCountModule_ProvideBarcodeCountViewSettingsProviderFactory(module, currentModeReaderProvider, batchInventorySettingsProvider);
  }

  public static BarcodeCountViewSettingsProvider provideBarcodeCountViewSettingsProvider(
      BarcodeCountModule instance, CurrentModeReader currentModeReader,
      BarcodeCountViewSettingsProvider productionBarcodeCountApiSettingsProvider) {
    // Throws if the module hands back null, so the failure surfaces at this injection point.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeCountViewSettingsProvider(currentModeReader, productionBarcodeCountApiSettingsProvider));
  }
}
