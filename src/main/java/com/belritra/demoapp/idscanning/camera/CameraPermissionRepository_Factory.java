/*
 * Constructs a CameraPermissionRepository around an Activity. The Factory takes the Activity from
 * a provider, while newInstance lets a caller pass one directly.
 */
package com.belritra.demoapp.idscanning.camera;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CameraPermissionRepository_Factory implements Factory<CameraPermissionRepository> {
  private final Provider<Activity> activityProvider;

  public CameraPermissionRepository_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraPermissionRepository get() {
    // Each get() creates a new repository, using the Activity the provider returns at call time.
    return newInstance(activityProvider.get());
  }

  public static CameraPermissionRepository_Factory create(Provider<Activity> activityProvider) {
    return new CameraPermissionRepository_Factory(activityProvider);
  }

  public static CameraPermissionRepository newInstance(Activity activity) {
    return new CameraPermissionRepository(activity);
  }
}
