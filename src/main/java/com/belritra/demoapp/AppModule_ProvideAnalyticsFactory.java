/*
 * Supplies Analytics to the Dagger graph: each get() pulls a Context from its provider and asks
 * AppModule for an Analytics. The factory keeps no instance, so every get() calls the module
 * again.
 */
package com.belritra.demoapp;

import android.content.Context;

import com.belritra.demoapp.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAnalyticsFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // The Context is fetched fresh from its provider on every call.
    return provideAnalytics(module, contextProvider.get());
  }

  // Static entry point that wires the module and Context provider into a new factory.
  public static AppModule_ProvideAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideAnalytics(AppModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
