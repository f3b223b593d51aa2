/*
 * Exposes the app-wide preferences action from this screen by passing the given scan mode
 * unchanged to NavGraphDirections.actionGlobalPrefFragment.
 */
package com.belritra.demoapp.modes.labelscan;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class LabelScanFragmentDirections {
  private LabelScanFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      ScanMode.Type scanMode) {
    return NavGraphDirections.actionGlobalPrefFragment(scanMode);
  }
}
