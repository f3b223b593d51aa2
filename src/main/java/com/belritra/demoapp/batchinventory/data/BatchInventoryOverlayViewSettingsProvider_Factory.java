/*
 * Dagger factory that builds a new BatchInventoryOverlayViewSettingsProvider with its no-argument
 * constructor on every get(). create() returns one shared factory held lazily in InstanceHolder,
 * since the factory keeps no state.
 */
package com.belritra.demoapp.batchinventory.data;

import dagger.internal.Factory;

public final class BatchInventoryOverlayViewSettingsProvider_Factory implements Factory<BatchInventoryOverlayViewSettingsProvider> {
  @Override
  public BatchInventoryOverlayViewSettingsProvider get() {
    return newInstance();
  }

  public static BatchInventoryOverlayViewSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BatchInventoryOverlayViewSettingsProvider newInstance() {
    return new BatchInventoryOverlayViewSettingsProvider();
  }

  private static final class InstanceHolder {
    static final BatchInventoryOverlayViewSettingsProvider_Factory INSTANCE = new BatchInventoryOverlayViewSettingsProvider_Factory();
  }
}
