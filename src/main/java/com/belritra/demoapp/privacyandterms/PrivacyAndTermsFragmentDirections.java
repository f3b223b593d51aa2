/*
 * Exposes the one navigation action reachable from the privacy-and-terms screen by forwarding to
 * the graph-wide action that opens the preference screen for a given scan mode.
 */
package com.belritra.demoapp.privacyandterms;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.modes.ScanMode;

public class PrivacyAndTermsFragmentDirections {
  private PrivacyAndTermsFragmentDirections() {
  }

  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      ScanMode.Type scanMode) {
    return NavGraphDirections.actionGlobalPrefFragment(scanMode);
  }
}
