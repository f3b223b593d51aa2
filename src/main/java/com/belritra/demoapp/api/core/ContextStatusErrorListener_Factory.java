/*
 * Dagger factory that builds a new ContextStatusErrorListener on every get(), taking
 * FirebaseCrashlytics from the provider at that moment; newInstance builds one directly from an
 * instance already in hand.
 */
package com.belritra.demoapp.api.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextStatusErrorListener_Factory implements Factory<ContextStatusErrorListener> {
  /**
   * Held as a provider, not a value, so resolution waits until get() runs.
   */
  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private ContextStatusErrorListener_Factory(Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public ContextStatusErrorListener get() {
    return newInstance(crashlyticsProvider.get());
  }

  public static ContextStatusErrorListener_Factory create(
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new ContextStatusErrorListener_Factory(crashlyticsProvider);
  }

  public static ContextStatusErrorListener newInstance(FirebaseCrashlytics crashlytics) {
    return new ContextStatusErrorListener(crashlytics);
  }
}
