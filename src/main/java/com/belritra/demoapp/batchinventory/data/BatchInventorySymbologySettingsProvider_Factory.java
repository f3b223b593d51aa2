/*
 * Dagger factory that builds a new BatchInventorySymbologySettingsProvider with its no-argument
 * constructor on every get(). create() returns one stateless factory held lazily in
 * InstanceHolder, so every caller gets the same factory object.
 */
package com.belritra.demoapp.batchinventory.data;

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

  private static final class InstanceHolder {
    static final BatchInventorySymbologySettingsProvider_Factory INSTANCE = new BatchInventorySymbologySettingsProvider_Factory();
  }
}
