/*
 * Dagger factory for FirebaseCrashlytics: get() delegates to the static
 * providesFirebaseCrashlytics, which calls the module's provider method on every request and
 * throws if it returns null.
 */
package com.belritra.demoapp.api;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final ApiModule module;

  /**
   * Private, so instances come only from create().
   */
  private ApiModule_ProvidesFirebaseCrashlyticsFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics(module);
  }

  public static ApiModule_ProvidesFirebaseCrashlyticsFactory create(ApiModule module) {
    return new ApiModule_ProvidesFirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebaseCrashlytics());
  }
}
