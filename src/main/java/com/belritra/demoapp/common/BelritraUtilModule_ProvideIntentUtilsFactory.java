/*
 * Dagger factory for IntentUtils; provideIntentUtils calls the module method with the given
 * Context and throws if the result is null, and get() feeds it a freshly resolved Context.
 */
package com.belritra.demoapp.common;

import android.content.Context;

import com.belritra.utils.IntentUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies IntentUtils from BelritraUtilModule, resolving the Context on each get().
 */
public final class BelritraUtilModule_ProvideIntentUtilsFactory implements Factory<IntentUtils> {
  /**
   * Module instance whose provideIntentUtils does the actual construction.
   */
  private final BelritraUtilModule module;

  private final Provider<Context> contextProvider;

  /**
   * Private; create() is the only way in.
   */
  private BelritraUtilModule_ProvideIntentUtilsFactory(BelritraUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentUtils get() {
    return provideIntentUtils(module, contextProvider.get());
  }

  public static BelritraUtilModule_ProvideIntentUtilsFactory create(BelritraUtilModule module,
      Provider<Context> contextProvider) {
    return new BelritraUtilModule_ProvideIntentUtilsFactory(module, contextProvider);
  }

  /**
   * Static so callers holding a Context can use the module without a factory.
   */
  public static IntentUtils provideIntentUtils(BelritraUtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntentUtils(context));
  }
}
