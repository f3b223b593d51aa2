/*
 * Declares the hook a component uses to inject a BatchInventorySettingsFragment's fields.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

public interface BatchInventorySettingsFragment_GeneratedInjector {
  void injectBatchInventorySettingsFragment(
      BatchInventorySettingsFragment batchInventorySettingsFragment);
}
