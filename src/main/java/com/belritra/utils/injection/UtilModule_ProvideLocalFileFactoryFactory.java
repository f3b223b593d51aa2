/*
 * Produces a LocalFileFactory for Dagger by combining the stored module with a Context drawn from
 * contextProvider at get time.
 */
package com.belritra.utils.injection;

import android.content.Context;

import com.belritra.utils.storage.LocalFileFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideLocalFileFactoryFactory implements Factory<LocalFileFactory> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideLocalFileFactoryFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalFileFactory get() {
    // Each call reads the provider afresh, so this factory keeps no Context of its own between
    // calls.
    return provideLocalFileFactory(module, contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments in the same order.
   */
  public static UtilModule_ProvideLocalFileFactoryFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideLocalFileFactoryFactory(module, contextProvider);
  }

  public static LocalFileFactory provideLocalFileFactory(UtilModule module, Context context) {
    // The module's result passes through a null check that throws NullPointerException rather than
    // returning null.
    return Preconditions.checkNotNullFromProvides(module.provideLocalFileFactory(context));
  }
}
