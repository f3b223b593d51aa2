/*
 * Declares the method a component calls to inject a BatchInventorySettingsFragment's members.
 */
package com.belritra.demoapp.batchinventory.presentation;

public interface BatchInventorySettingsFragment_GeneratedInjector {
  void injectBatchInventorySettingsFragment(BatchInventorySettingsFragment fragment);
}
