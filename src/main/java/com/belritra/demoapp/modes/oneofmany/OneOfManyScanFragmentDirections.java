/*
 * Exposes the global action to the PrefFragment destination from this fragment by delegating to
 * NavGraphDirections and passing the scanner type along.
 */
package com.belritra.demoapp.modes.oneofmany;

import androidx.annotation.NonNull;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class OneOfManyScanFragmentDirections {
  private OneOfManyScanFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      @NonNull ScanMode.Type fromScannerType) {
    return NavGraphDirections.actionGlobalPrefFragment(fromScannerType);
  }
}
