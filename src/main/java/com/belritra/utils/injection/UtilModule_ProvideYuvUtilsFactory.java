/*
 * Supplies YuvUtils to Dagger by calling the module's provideYuvUtils on every get, with no other
 * dependencies.
 */
package com.belritra.utils.injection;

import com.belritra.utils.YuvUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilModule_ProvideYuvUtilsFactory implements Factory<YuvUtils> {
  private final UtilModule module;

  public UtilModule_ProvideYuvUtilsFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public YuvUtils get() {
    return provideYuvUtils(module);
  }

  public static UtilModule_ProvideYuvUtilsFactory create(UtilModule module) {
    // Static alternative to the constructor, taking only the module.
    return new UtilModule_ProvideYuvUtilsFactory(module);
  }

  public static YuvUtils provideYuvUtils(UtilModule module) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideYuvUtils());
  }
}
