/*
 * Hands out BarcodeCountApiListener objects. get builds a fresh one through newInstance on every
 * call, and create returns one factory shared by all callers.
 */
package com.belritra.demoapp.api.barcodecount;

import dagger.internal.Factory;

public final class BarcodeCountApiListener_Factory implements Factory<BarcodeCountApiListener> {
  @Override
  public BarcodeCountApiListener get() {
    return newInstance();
  }

  public static BarcodeCountApiListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeCountApiListener newInstance() {
    return new BarcodeCountApiListener();
  }

  /**
   * This class is loaded only when create first runs, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    static final BarcodeCountApiListener_Factory INSTANCE = new BarcodeCountApiListener_Factory();
  }
}
