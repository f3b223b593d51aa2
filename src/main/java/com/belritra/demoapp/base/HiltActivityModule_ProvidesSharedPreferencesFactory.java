/*
 * Supplies SharedPreferences by resolving a Context from its provider and passing it to the
 * module's providesSharedPreferences. Each get() repeats both steps with no caching here. create()
 * builds the factory, and the static method serves callers that already hold a Context.
 */
package com.belritra.demoapp.base;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltActivityModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final HiltActivityModule module;

  private final Provider<Context> contextProvider;

  public HiltActivityModule_ProvidesSharedPreferencesFactory(HiltActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is resolved again on each call before the module is asked.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static HiltActivityModule_ProvidesSharedPreferencesFactory create(HiltActivityModule module,
      Provider<Context> contextProvider) {
    return new HiltActivityModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(HiltActivityModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
