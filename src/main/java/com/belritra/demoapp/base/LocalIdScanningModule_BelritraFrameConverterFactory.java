/*
 * Exposes LocalIdScanningModule.belritraFrameConverter to Dagger as a factory with no
 * dependencies. get delegates to the static method, so callers holding a module instance can use
 * that method directly.
 */
package com.belritra.demoapp.base;

import com.belritra.demoapp.common.data.BelritraFrameConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalIdScanningModule_BelritraFrameConverterFactory implements Factory<BelritraFrameConverter> {
  private final LocalIdScanningModule module;

  public LocalIdScanningModule_BelritraFrameConverterFactory(LocalIdScanningModule module) {
    this.module = module;
  }

  @Override
  public BelritraFrameConverter get() {
    return belritraFrameConverter(module);
  }

  public static LocalIdScanningModule_BelritraFrameConverterFactory create(
      LocalIdScanningModule module) {
    return new LocalIdScanningModule_BelritraFrameConverterFactory(module);
  }

  public static BelritraFrameConverter belritraFrameConverter(LocalIdScanningModule instance) {
    // The module is called on every invocation, with no caching here, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.belritraFrameConverter());
  }
}
