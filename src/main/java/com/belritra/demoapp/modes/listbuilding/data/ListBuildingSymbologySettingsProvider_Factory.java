/*
 * Supplies ListBuildingSymbologySettingsProvider instances to Dagger through a stateless factory
 * that needs no dependencies. create hands out one shared factory object, while get and
 * newInstance build a new provider on every call.
 */
package com.belritra.demoapp.modes.listbuilding.data;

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
   * The nested holder defers building the shared factory until create first touches it, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    static final ListBuildingSymbologySettingsProvider_Factory INSTANCE = new ListBuildingSymbologySettingsProvider_Factory();
  }
}
