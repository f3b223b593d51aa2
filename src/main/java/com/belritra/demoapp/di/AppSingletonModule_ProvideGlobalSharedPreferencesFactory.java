/*
 * Obtains SharedPreferences for Dagger by resolving a Context and passing it to the module's
 * provideGlobalSharedPreferences. Which preferences file is opened depends entirely on the module
 * method.
 */
package com.belritra.demoapp.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideGlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppSingletonModule module;

  /**
   * Read only inside get(), so building the factory does not require a Context yet.
   */
  private final Provider<Context> contextProvider;

  private AppSingletonModule_ProvideGlobalSharedPreferencesFactory(AppSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here. Each call resolves the Context again and asks the module again.
    return provideGlobalSharedPreferences(module, contextProvider.get());
  }

  public static AppSingletonModule_ProvideGlobalSharedPreferencesFactory create(
      AppSingletonModule module, Provider<Context> contextProvider) {
    return new AppSingletonModule_ProvideGlobalSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * Static form for a known Context. A null result from the module throws NullPointerException.
   */
  public static SharedPreferences provideGlobalSharedPreferences(AppSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSharedPreferences(context));
  }
}
