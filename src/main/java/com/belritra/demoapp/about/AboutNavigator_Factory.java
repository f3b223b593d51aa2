/*
 * Supplies AboutNavigator instances on demand, each built around the Activity that the injected
 * provider returns at the moment get is called.
 */
package com.belritra.demoapp.about;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutNavigator_Factory implements Factory<AboutNavigator> {
  private final Provider<Activity> activityProvider;

  public AboutNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutNavigator get() {
    // The Activity is resolved at call time rather than at construction, so each navigator
    // receives whatever the provider yields then.
    return newInstance(activityProvider.get());
  }

  public static AboutNavigator_Factory create(Provider<Activity> activityProvider) {
    return new AboutNavigator_Factory(activityProvider);
  }

  public static AboutNavigator newInstance(Activity activity) {
    return new AboutNavigator(activity);
  }
}
