/*
 * Supplies navigation actions that take no arguments and leave the ID scanning screen; the one
 * shown moves to the ID capture settings screen through its action id in R.
 */
package com.belritra.demoapp.modes.idscanning.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.R;

public class IdScanningFragmentDirections {
  private IdScanningFragmentDirections() {
  }

  public static NavDirections actionIdScanningFragmentToIdCaptureSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_idScanningFragment_to_idCaptureSettingsFragment);
  }
}
