/*
 * Declares the hook a component uses to inject a BatchInventoryFragment's fields.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

public interface BatchInventoryFragment_GeneratedInjector {
  void injectBatchInventoryFragment(BatchInventoryFragment batchInventoryFragment);
}
