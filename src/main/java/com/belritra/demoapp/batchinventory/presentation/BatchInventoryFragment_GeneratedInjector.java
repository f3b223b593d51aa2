/*
 * Declares the method a component calls to inject a BatchInventoryFragment's members.
 */
package com.belritra.demoapp.batchinventory.presentation;

public interface BatchInventoryFragment_GeneratedInjector {
  void injectBatchInventoryFragment(BatchInventoryFragment fragment);
}
