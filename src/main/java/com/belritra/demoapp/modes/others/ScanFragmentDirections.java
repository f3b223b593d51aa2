/*
 * Lets the scan screen use the global action to PrefFragment; the only method passes the scan mode
 * unchanged to NavGraphDirections and returns its action object.
 */
package com.belritra.demoapp.modes.others;

import androidx.annotation.NonNull;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class ScanFragmentDirections {
  private ScanFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      @NonNull ScanMode.Type mode) {
    return NavGraphDirections.actionGlobalPrefFragment(mode);
  }
}
