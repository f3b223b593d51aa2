/*
 * Declares one method that injects a given ListBuildingFragment in place, returning nothing.
 */
package com.belritra.demoapp.listbuilding.presentation;

public interface ListBuildingFragment_GeneratedInjector {
  void injectListBuildingFragment(ListBuildingFragment listBuildingFragment);
}
