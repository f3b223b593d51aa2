/*
 * Supplies Logger instances to the dependency graph: create wraps a FirebaseCrashlytics provider,
 * and each get call pulls a crashlytics instance from it and passes it to newInstance, which calls
 * the Logger constructor.
 */
package com.belritra.demoapp.logger;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Logger_Factory implements Factory<Logger> {
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private Logger_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Logger get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static Logger_Factory create(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new Logger_Factory(crashlyticsProvider);
  }

  public static Logger newInstance(FirebaseCrashlytics crashlytics) {
    return new Logger(crashlytics);
  }
}
