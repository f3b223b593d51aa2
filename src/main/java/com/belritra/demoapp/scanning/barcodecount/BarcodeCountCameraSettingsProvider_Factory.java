/*
 * Supplies BarcodeCountCameraSettingsProvider objects through one shared factory, and each get
 * builds a new provider.
 */
package com.belritra.demoapp.scanning.barcodecount;

import dagger.internal.Factory;

public final class BarcodeCountCameraSettingsProvider_Factory implements Factory<BarcodeCountCameraSettingsProvider> {
  @Override
  public BarcodeCountCameraSettingsProvider get() {
    return newInstance();
  }

  public static BarcodeCountCameraSettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BarcodeCountCameraSettingsProvider newInstance() {
    return new BarcodeCountCameraSettingsProvider();
  }

  /**
   * The holder is initialized on the first call to create, and JVM class initialization makes that
   * single creation thread-safe.
   */
  private static final class InstanceHolder {
    static final BarcodeCountCameraSettingsProvider_Factory INSTANCE = new BarcodeCountCameraSettingsProvider_Factory();
  }
}
