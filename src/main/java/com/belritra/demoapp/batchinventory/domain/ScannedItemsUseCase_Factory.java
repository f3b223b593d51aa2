/*
 * Creates a ScannedItemsUseCase with its no-argument constructor on every get. create returns one
 * shared factory held in InstanceHolder, because the factory has no state.
 */
package com.belritra.demoapp.batchinventory.domain;

import dagger.internal.Factory;

public final class ScannedItemsUseCase_Factory implements Factory<ScannedItemsUseCase> {
  @Override
  public ScannedItemsUseCase get() {
    return newInstance();
  }

  public static ScannedItemsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannedItemsUseCase newInstance() {
    return new ScannedItemsUseCase();
  }

  private static final class InstanceHolder {
    static final ScannedItemsUseCase_Factory INSTANCE = new ScannedItemsUseCase_Factory();
  }
}
