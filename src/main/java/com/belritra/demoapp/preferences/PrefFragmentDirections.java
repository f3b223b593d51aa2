/*
 * Navigation directions for the preferences screen: the one global action passes the scan mode
 * type to NavGraphDirections and returns that action object.
 */
package com.belritra.demoapp.preferences;

import androidx.annotation.NonNull;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class PrefFragmentDirections {
  private PrefFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      @NonNull ScanMode.Type EXTRASCANMODE) {
    return NavGraphDirections.actionGlobalPrefFragment(EXTRASCANMODE);
  }
}
