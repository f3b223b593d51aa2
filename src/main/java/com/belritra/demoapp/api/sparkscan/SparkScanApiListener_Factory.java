/*
 * Creates SparkScanApiListener instances, which need no dependencies. get yields a new listener on
 * every call, and create returns a single lazily built factory shared by all callers.
 */
package com.belritra.demoapp.api.sparkscan;

import dagger.internal.Factory;

public final class SparkScanApiListener_Factory implements Factory<SparkScanApiListener> {
  @Override
  public SparkScanApiListener get() {
    return newInstance();
  }

  public static SparkScanApiListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SparkScanApiListener newInstance() {
    return new SparkScanApiListener();
  }

  private static final class InstanceHolder {
    static final SparkScanApiListener_Factory INSTANCE = new SparkScanApiListener_Factory();
  }
}
