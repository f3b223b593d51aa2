/*
 * Hands out new SparkScanFactory objects, which take no constructor arguments. create always
 * returns the same factory, which the holder class builds on first use.
 */
package com.belritra.demoapp.api.sparkscan;

import dagger.internal.Factory;

public final class SparkScanFactory_Factory implements Factory<SparkScanFactory> {
  @Override
  public SparkScanFactory get() {
    return newInstance();
  }

  public static SparkScanFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SparkScanFactory newInstance() {
    return new SparkScanFactory();
  }

  private static final class InstanceHolder {
    static final SparkScanFactory_Factory INSTANCE = new SparkScanFactory_Factory();
  }
}
