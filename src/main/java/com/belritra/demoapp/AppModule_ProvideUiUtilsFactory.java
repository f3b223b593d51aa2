/*
 * Builds UiUtils for Dagger by passing a Context from the injected provider into
 * AppModule.provideUiUtils. Both get and the static provideUiUtils go through the same null check
 * on the module's result.
 */
package com.belritra.demoapp;

import android.content.Context;

import com.belritra.demoapp.utility.UiUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUiUtilsFactory implements Factory<UiUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideUiUtilsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiUtils get() {
    // Pulls a Context from the provider on every call and caches nothing, so each get call asks
    // the module for a new result.
    return provideUiUtils(module, contextProvider.get());
  }

  public static AppModule_ProvideUiUtilsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideUiUtilsFactory(module, contextProvider);
  }

  public static UiUtils provideUiUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiUtils(context));
  }
}
