/*
 * Offers the one navigation action available from the license screen, a global jump to
 * preferences, by delegating to NavGraphDirections with an optional scan mode type.
 */
package com.belritra.demoapp.acknowledgments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class OpenSourceLicenseFragmentDirections {
  private OpenSourceLicenseFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(@Nullable ScanMode.Type type) {
    return NavGraphDirections.actionGlobalPrefFragment(type);
  }
}
