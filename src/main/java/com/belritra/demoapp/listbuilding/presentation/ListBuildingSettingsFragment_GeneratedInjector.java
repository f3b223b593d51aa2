/*
 * Declares one method that injects a given ListBuildingSettingsFragment in place.
 */
package com.belritra.demoapp.listbuilding.presentation;

public interface ListBuildingSettingsFragment_GeneratedInjector {
  void injectListBuildingSettingsFragment(ListBuildingSettingsFragment listBuildingSettingsFragment);
}
