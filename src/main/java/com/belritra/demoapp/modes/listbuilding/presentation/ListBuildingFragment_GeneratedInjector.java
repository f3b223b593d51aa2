/*
 * Declares the hook through which a component fills in a ListBuildingFragment's injected fields.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

public interface ListBuildingFragment_GeneratedInjector {
  void injectListBuildingFragment(ListBuildingFragment listBuildingFragment);
}
