/*
 * Declares the hook a component uses to inject a ListBuildingSettingsFragment's fields.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

public interface ListBuildingSettingsFragment_GeneratedInjector {
  void injectListBuildingSettingsFragment(
      ListBuildingSettingsFragment listBuildingSettingsFragment);
}
