/*
 * Supplies the SparkScanSettingsProvider binding by calling SparkScanModule's provider method. At
 * get time it hands that method a current-mode reader and a second SparkScanSettingsProvider,
 * passed as impl, both pulled from providers. The impl provider has the same type as the value
 * this factory returns, so if it were wired back to this factory, get would recurse without end.
 * The module method's result is null-checked before it is returned.
 */
package com.belritra.demoapp.scanning.sparkscan;

import com.belritra.demoapp.currentmode.CurrentModeReader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SparkScanModule_ProvideSparkScanSettingsProviderFactory implements Factory<SparkScanSettingsProvider> {
  /**
   * The module instance whose provideSparkScanSettingsProvider method builds the returned value;
   * it is held directly, not through a provider.
   */
  private final SparkScanModule module;

  private final Provider<CurrentModeReader> currentModeReaderProvider;

  private final Provider<SparkScanSettingsProvider> sparkScanSettingsProvider;

  public SparkScanModule_ProvideSparkScanSettingsProviderFactory(SparkScanModule module,
      Provider<CurrentModeReader> currentModeReaderProvider,
      Provider<SparkScanSettingsProvider> sparkScanSettingsProvider) {
    this.module = module;
    this.currentModeReaderProvider = currentModeReaderProvider;
    this.sparkScanSettingsProvider = sparkScanSettingsProvider;
  }

  @Override
  public SparkScanSettingsProvider get() {
    // Both providers are resolved on every call, so each call makes a fresh call to the module
    // method.
    return provideSparkScanSettingsProvider(module, currentModeReaderProvider.get(), sparkScanSettingsProvider.get());
  }

  public static SparkScanModule_ProvideSparkScanSettingsProviderFactory create(
      SparkScanModule module, Provider<CurrentModeReader> currentModeReaderProvider,
      Provider<SparkScanSettingsProvider> sparkScanSettingsProvider) {
    return new SparkScanModule_ProvideSparkScanSettingsProviderFactory(module, currentModeReaderProvider, sparkScanSettingsProvider);
  }

  public static SparkScanSettingsProvider provideSparkScanSettingsProvider(
      SparkScanModule instance, CurrentModeReader currentModeReader,
      SparkScanSettingsProvider impl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get never hands out null and the failure surfaces at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideSparkScanSettingsProvider(currentModeReader, impl));
  }
}
