/*
 * Creates BatchInventorySymbologySettingsProvider objects, which need no dependencies; create
 * hands out one shared factory, while each get call still builds a new provider through
 * newInstance.
 */
package com.belritra.demoapp.modes.batchinventory.data;

import dagger.internal.Factory;

public final class BatchInventorySymbologySettingsProvider_Factory implements Factory<BatchInventorySymbologySettingsProvider> {
  @Override
  public BatchInventorySymbologySettingsProvider get() {
    return newInstance();
  }

  public static BatchInventorySymbologySettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatchInventorySymbologySettingsProvider newInstance() {
    return new BatchInventorySymbologySettingsProvider();
  }

  /**
   * Holder class delays creating the shared factory until create first touches it, relying on
   * class initialization for lazy, one-time setup.
   */
  private static final class InstanceHolder {
    static final BatchInventorySymbologySettingsProvider_Factory INSTANCE = new BatchInventorySymbologySettingsProvider_Factory();
  }
}
