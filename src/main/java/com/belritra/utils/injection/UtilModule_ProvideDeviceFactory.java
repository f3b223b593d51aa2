/*
 * Builds a Device for Dagger: each get call pulls a Context from contextProvider and hands it to
 * the module's provideDevice method. The static create and provideDevice methods let callers build
 * the factory or obtain a Device without holding an instance.
 */
package com.belritra.utils.injection;

import android.content.Context;

import com.belritra.utils.Device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideDeviceFactory implements Factory<Device> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideDeviceFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Device get() {
    return provideDevice(module, contextProvider.get());
  }

  public static UtilModule_ProvideDeviceFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideDeviceFactory(module, contextProvider);
  }

  public static Device provideDevice(UtilModule module, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // Device from here is never null.
    return Preconditions.checkNotNullFromProvides(module.provideDevice(context));
  }
}
