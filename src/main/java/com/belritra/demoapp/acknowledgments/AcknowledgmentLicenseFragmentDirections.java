/*
 * Navigation methods available from the license screen: only the global preferences action, which
 * receives the given possibly-null scan mode type unchanged and is built by NavGraphDirections.
 */
package com.belritra.demoapp.acknowledgments;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class AcknowledgmentLicenseFragmentDirections {
  private AcknowledgmentLicenseFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      @Nullable ScanMode.Type type) {
    return NavGraphDirections.actionGlobalPrefFragment(type);
  }
}
