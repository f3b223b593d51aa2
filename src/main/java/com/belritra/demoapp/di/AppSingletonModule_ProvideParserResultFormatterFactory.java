/*
 * Provides the ParserResultFormatter by calling the module's provideParserResultFormatter; no
 * other dependencies are needed.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.utility.ParserResultFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSingletonModule_ProvideParserResultFormatterFactory implements Factory<ParserResultFormatter> {
  private final AppSingletonModule module;

  private AppSingletonModule_ProvideParserResultFormatterFactory(AppSingletonModule module) {
    this.module = module;
  }

  @Override
  public ParserResultFormatter get() {
    // Delegates to the static method, so get() and direct callers follow the same null check.
    return provideParserResultFormatter(module);
  }

  public static AppSingletonModule_ProvideParserResultFormatterFactory create(
      AppSingletonModule module) {
    return new AppSingletonModule_ProvideParserResultFormatterFactory(module);
  }

  /**
   * A null formatter from the module throws NullPointerException. Repeated calls invoke the module
   * each time.
   */
  public static ParserResultFormatter provideParserResultFormatter(AppSingletonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideParserResultFormatter());
  }
}
