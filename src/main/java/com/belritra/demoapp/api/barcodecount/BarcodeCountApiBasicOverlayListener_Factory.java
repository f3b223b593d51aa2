/*
 * Supplies BarcodeCountApiBasicOverlayListener instances. Each get call builds a new listener with
 * no arguments, while create hands back one factory object shared by every caller.
 */
package com.belritra.demoapp.api.barcodecount;

import dagger.internal.Factory;

public final class BarcodeCountApiBasicOverlayListener_Factory implements Factory<BarcodeCountApiBasicOverlayListener> {
  @Override
  public BarcodeCountApiBasicOverlayListener get() {
    return newInstance();
  }

  public static BarcodeCountApiBasicOverlayListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeCountApiBasicOverlayListener newInstance() {
    return new BarcodeCountApiBasicOverlayListener();
  }

  /**
   * The holder keeps the shared factory from being built until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final BarcodeCountApiBasicOverlayListener_Factory INSTANCE = new BarcodeCountApiBasicOverlayListener_Factory();
  }
}
