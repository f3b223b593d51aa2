/*
 * Supplies the app key string to Dagger by calling provideAppKeyToUpload on the held
 * AppSingletonModule; it needs no other dependencies.
 */
package com.belritra.demoapp.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSingletonModule_ProvideAppKeyToUploadFactory implements Factory<String> {
  private final AppSingletonModule module;

  private AppSingletonModule_ProvideAppKeyToUploadFactory(AppSingletonModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppKeyToUpload(module);
  }

  public static AppSingletonModule_ProvideAppKeyToUploadFactory create(AppSingletonModule module) {
    return new AppSingletonModule_ProvideAppKeyToUploadFactory(module);
  }

  /**
   * A null result throws NullPointerException through checkNotNullFromProvides. Nothing is cached,
   * so each get() asks the module again.
   */
  public static String provideAppKeyToUpload(AppSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppKeyToUpload());
  }
}
