/*
 * Lists the navigation actions reachable from ScanParserableDataFragment; the only one passes the
 * optional scan mode on to the graph-wide action that leads to the preference fragment.
 */
package com.belritra.demoapp.modes.others.gs1code;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class ScanParserableDataFragmentDirections {
  private ScanParserableDataFragmentDirections() {
  }

  @CheckResult
  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(@Nullable ScanMode.Type scanMode) {
    return NavGraphDirections.actionGlobalPrefFragment(scanMode);
  }
}
