/*
 * Builds PrivacyAndTermsNavigator objects. get asks the Activity Provider for an Activity each
 * time and passes it to newInstance, so every get call constructs a new navigator.
 */
package com.belritra.demoapp.privacyandterms;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrivacyAndTermsNavigator_Factory implements Factory<PrivacyAndTermsNavigator> {
  private final Provider<Activity> activityProvider;

  public PrivacyAndTermsNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PrivacyAndTermsNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static PrivacyAndTermsNavigator_Factory create(Provider<Activity> activityProvider) {
    return new PrivacyAndTermsNavigator_Factory(activityProvider);
  }

  /**
   * Usable without a Provider when the Activity is already at hand.
   */
  public static PrivacyAndTermsNavigator newInstance(Activity activity) {
    return new PrivacyAndTermsNavigator(activity);
  }
}
