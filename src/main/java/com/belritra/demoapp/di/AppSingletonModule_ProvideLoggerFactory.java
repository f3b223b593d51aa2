/*
 * Supplies the app Logger for Dagger. get() resolves a FirebaseCrashlytics instance and passes it
 * to the module's provideLogger.
 */
package com.belritra.demoapp.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppSingletonModule module;

  /**
   * Resolved lazily inside get(), so the factory itself holds no Crashlytics instance.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private AppSingletonModule_ProvideLoggerFactory(AppSingletonModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public Logger get() {
    // There is no caching, so each call resolves Crashlytics again and asks the module again.
    return provideLogger(module, crashlyticsProvider.get());
  }

  public static AppSingletonModule_ProvideLoggerFactory create(AppSingletonModule module,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new AppSingletonModule_ProvideLoggerFactory(module, crashlyticsProvider);
  }

  /**
   * Static entry for callers that already hold a FirebaseCrashlytics instance. A null Logger
   * throws NullPointerException.
   */
  public static Logger provideLogger(AppSingletonModule instance,
      FirebaseCrashlytics crashlytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger(crashlytics));
  }
}
