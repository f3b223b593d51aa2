/*
 * Hands out the Gson instance from the module's provideGson, with no dependencies of its own.
 */
package com.belritra.demoapp.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSingletonModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppSingletonModule module;

  private AppSingletonModule_ProvideGsonFactory(AppSingletonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static AppSingletonModule_ProvideGsonFactory create(AppSingletonModule module) {
    return new AppSingletonModule_ProvideGsonFactory(module);
  }

  /**
   * Wraps the module call so that a null Gson throws NullPointerException. Each get() invokes the
   * module again; nothing is stored here.
   */
  public static Gson provideGson(AppSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
