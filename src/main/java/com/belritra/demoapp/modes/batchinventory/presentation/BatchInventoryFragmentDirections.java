/*
 * Offers navigation directions out of the batch inventory screen; the one action, to its settings
 * screen, takes no arguments, so only the action id is carried.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.R;

public class BatchInventoryFragmentDirections {
  private BatchInventoryFragmentDirections() {
  }

  public static NavDirections actionBatchInventoryFragmentToBatchInventorySettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_batchInventoryFragment_to_batchInventorySettingsFragment);
  }
}
