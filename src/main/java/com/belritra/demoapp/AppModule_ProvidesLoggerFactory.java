/*
 * Supplies a Logger to the Dagger graph by taking a FirebaseCrashlytics instance from the given
 * provider and passing it to AppModule.providesLogger. The static providesLogger is also called
 * directly by DaggerAppComponent for binding id 14.
 */
package com.belritra.demoapp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public AppModule_ProvidesLoggerFactory(AppModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Logger get() {
    // Queries the crashlytics provider on every call and caches nothing, so repeated get() calls
    // run the module method again.
    return providesLogger(module, crashlyticsProvider.get());
  }

  public static AppModule_ProvidesLoggerFactory create(AppModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new AppModule_ProvidesLoggerFactory(module, crashlyticsProvider);
  }

  public static Logger providesLogger(AppModule instance, FirebaseCrashlytics crashlytics) {
    // checkNotNullFromProvides throws if the module method returns null, so no null Logger reaches
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesLogger(crashlytics));
  }
}
