/*
 * Supplies UiDimensions to Dagger by reading a Context from contextProvider at each get call and
 * passing it to the module's provideUiDimensions.
 */
package com.belritra.utils.injection;

import android.content.Context;

import com.belritra.utils.ui.UiDimensions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvideUiDimensionsFactory implements Factory<UiDimensions> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideUiDimensionsFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UiDimensions get() {
    // No Context is cached between calls, so each call may receive whatever the Context binding
    // yields at that moment.
    return provideUiDimensions(module, contextProvider.get());
  }

  public static UtilModule_ProvideUiDimensionsFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvideUiDimensionsFactory(module, contextProvider);
  }

  public static UiDimensions provideUiDimensions(UtilModule module, Context context) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUiDimensions(context));
  }
}
