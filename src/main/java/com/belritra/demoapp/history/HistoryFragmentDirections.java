/*
 * Offers navigation actions from the history screen. Its one method forwards the scan mode type to
 * the global preference-fragment action in NavGraphDirections.
 */
package com.belritra.demoapp.history;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class HistoryFragmentDirections {
  private HistoryFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      ScanMode.Type type) {
    return NavGraphDirections.actionGlobalPrefFragment(type);
  }
}
