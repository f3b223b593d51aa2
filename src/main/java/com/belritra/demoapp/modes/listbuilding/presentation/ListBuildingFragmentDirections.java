/*
 * Gives the navigation step from the list-building screen to its settings screen as a
 * NavDirections value that carries only an action id and no arguments.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.R;

public class ListBuildingFragmentDirections {
  /**
   * The private constructor keeps the class to its static method.
   */
  private ListBuildingFragmentDirections() {
  }

  public static NavDirections actionListBuildingFragmentToListBuildingSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.action_listBuildingFragment_to_listBuildingSettingsFragment);
  }
}
