/*
 * Static factory methods for navigating away from the about screen. Two of them return
 * argument-free ActionOnlyNavDirections identified only by their R.id action ids. The third passes
 * its scan mode type straight to the shared global preferences action.
 */
package com.belritra.demoapp.about;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.belritra.demoapp.NavGraphDirections;
import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode;

public class AboutFragmentDirections {
  /**
   * Private constructor, so the class only holds static methods.
   */
  private AboutFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAboutFragmentToPrivacyAndTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_privacyAndTermsFragment);
  }

  @NonNull
  public static NavDirections actionAboutFragmentToAcknowledgmentsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_aboutFragment_to_acknowledgmentsListFragment);
  }

  @NonNull
  public static NavGraphDirections.ActionGlobalPrefFragment actionGlobalPrefFragment(
      @Nullable ScanMode.Type type) {
    return NavGraphDirections.actionGlobalPrefFragment(type);
  }
}
