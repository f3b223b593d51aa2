/*
 * Dagger factory for LocalFileFactory: get() resolves a Context and hands it with the module to
 * provideLocalFileFactory, which calls the module method and throws if that method returns null.
 * Nothing is cached, so repeated get() calls reach the module each time.
 */
package com.belritra.demoapp.common;

import android.content.Context;

import com.belritra.utils.storage.LocalFileFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies LocalFileFactory from BelritraUtilModule, resolving the Context on each get().
 */
public final class BelritraUtilModule_ProvideLocalFileFactoryFactory implements Factory<LocalFileFactory> {
  /**
   * Supplies provideLocalFileFactory; held for the factory's lifetime.
   */
  private final BelritraUtilModule module;

  private final Provider<Context> contextProvider;

  /**
   * Private; instances come from create().
   */
  private BelritraUtilModule_ProvideLocalFileFactoryFactory(BelritraUtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFileFactory get() {
    return provideLocalFileFactory(module, contextProvider.get());
  }

  public static BelritraUtilModule_ProvideLocalFileFactoryFactory create(BelritraUtilModule module,
      Provider<Context> contextProvider) {
    return new BelritraUtilModule_ProvideLocalFileFactoryFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already hold the module and a Context.
   */
  public static LocalFileFactory provideLocalFileFactory(BelritraUtilModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalFileFactory(context));
  }
}
