/*
 * Supplies IntentUtils for Dagger: get asks contextProvider for a Context and passes it to the
 * module's provideIntentUtils. The static create and provideIntentUtils methods mirror the
 * constructor and get.
 */
package com.belritra.utils.injection;

import android.content.Context;

import com.belritra.utils.IntentUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideIntentUtilsFactory implements Factory<IntentUtils> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideIntentUtilsFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentUtils get() {
    // The Context is resolved at each get call rather than when the factory is built, so whatever
    // scope the Context binding has is respected.
    return provideIntentUtils(module, contextProvider.get());
  }

  public static UtilModule_ProvideIntentUtilsFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideIntentUtilsFactory(module, contextProvider);
  }

  public static IntentUtils provideIntentUtils(UtilModule module, Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideIntentUtils(context));
  }
}
