/*
 * Creates ScannedItemsUseCase, which needs no dependencies. Each get() or newInstance() builds a
 * new use case.
 */
package com.belritra.demoapp.listbuilding.domain;

import dagger.internal.Factory;

public final class ScannedItemsUseCase_Factory implements Factory<ScannedItemsUseCase> {
  @Override
  public ScannedItemsUseCase get() {
    return newInstance();
  }

  public static ScannedItemsUseCase_Factory create() {
    // create() hands out one factory shared by all callers, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static ScannedItemsUseCase newInstance() {
    return new ScannedItemsUseCase();
  }

  /**
   * This nested class is initialised only on first access to INSTANCE, and the JVM makes that
   * initialisation happen exactly once.
   */
  private static final class InstanceHolder {
    static final ScannedItemsUseCase_Factory INSTANCE = new ScannedItemsUseCase_Factory();
  }
}
