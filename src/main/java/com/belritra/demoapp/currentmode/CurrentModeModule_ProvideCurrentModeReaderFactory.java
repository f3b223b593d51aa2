/*
 * Adapts CurrentModeModule's provider method to Dagger's Factory, so a component obtains a
 * CurrentModeReader through create(module) and then get().
 */
package com.belritra.demoapp.currentmode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CurrentModeReader from CurrentModeModule. Each get() calls the module again; no instance
 * is kept here.
 */
public final class CurrentModeModule_ProvideCurrentModeReaderFactory implements Factory<CurrentModeReader> {
  private final CurrentModeModule module;

  private CurrentModeModule_ProvideCurrentModeReaderFactory(CurrentModeModule module) {
    this.module = module;
  }

  @Override
  public CurrentModeReader get() {
    return provideCurrentModeReader(module);
  }

  public static CurrentModeModule_ProvideCurrentModeReaderFactory create(CurrentModeModule module) {
    return new CurrentModeModule_ProvideCurrentModeReaderFactory(module);
  }

  public static CurrentModeReader provideCurrentModeReader(CurrentModeModule instance) {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // reader's users.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentModeReader());
  }
}
