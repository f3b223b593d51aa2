/*
 * Provides SdkInfo to Dagger straight from AppModule.providesSdkInfo, which takes no dependencies,
 * so the factory holds only the module.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.common.data.SdkInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSdkInfoFactory implements Factory<SdkInfo> {
  private final AppModule module;

  public AppModule_ProvidesSdkInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SdkInfo get() {
    return providesSdkInfo(module);
  }

  public static AppModule_ProvidesSdkInfoFactory create(AppModule module) {
    return new AppModule_ProvidesSdkInfoFactory(module);
  }

  public static SdkInfo providesSdkInfo(AppModule instance) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesSdkInfo());
  }
}
