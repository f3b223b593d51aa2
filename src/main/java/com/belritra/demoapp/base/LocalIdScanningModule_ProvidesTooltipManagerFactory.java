/*
 * Exposes LocalIdScanningModule's providesTooltipManager as a Dagger Factory, delegating every get
 * to a static helper that calls the module and throws if it returns null.
 */
package com.belritra.demoapp.base;

import com.belritra.demoapp.modes.idscanning.view.TooltipManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalIdScanningModule_ProvidesTooltipManagerFactory implements Factory<TooltipManager> {
  private final LocalIdScanningModule module;

  public LocalIdScanningModule_ProvidesTooltipManagerFactory(LocalIdScanningModule module) {
    this.module = module;
  }

  @Override
  public TooltipManager get() {
    return providesTooltipManager(module);
  }

  /**
   * Equivalent to the constructor; either way the factory stays bound to the given module
   * instance.
   */
  public static LocalIdScanningModule_ProvidesTooltipManagerFactory create(LocalIdScanningModule module) {
    return new LocalIdScanningModule_ProvidesTooltipManagerFactory(module);
  }

  public static TooltipManager providesTooltipManager(LocalIdScanningModule instance) {
    return Preconditions.checkNotNull(instance.providesTooltipManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
