/*
 * Supplies ListBuildingSymbologySettingsProvider objects, which need no dependencies; create()
 * returns one shared factory, while get() and newInstance() build a new provider on each call.
 */
package com.belritra.demoapp.listbuilding.data;

import dagger.internal.Factory;

public final class ListBuildingSymbologySettingsProvider_Factory implements Factory<ListBuildingSymbologySettingsProvider> {
  @Override
  public ListBuildingSymbologySettingsProvider get() {
    return newInstance();
  }

  public static ListBuildingSymbologySettingsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListBuildingSymbologySettingsProvider newInstance() {
    return new ListBuildingSymbologySettingsProvider();
  }

  /**
   * The holder class delays making the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    static final ListBuildingSymbologySettingsProvider_Factory INSTANCE = new ListBuildingSymbologySettingsProvider_Factory();
  }
}
