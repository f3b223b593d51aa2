/*
 * Dagger factory for ParserResultFormatter with no upstream dependencies: get() only calls
 * AppModule.provideParserResultFormatter through the static helper, which throws on a null result.
 * Each call produces a new formatter, since nothing is cached here.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.utility.ParserResultFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideParserResultFormatterFactory
        implements
        Factory<ParserResultFormatter> {

    private final AppModule module;

    public AppModule_ProvideParserResultFormatterFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public ParserResultFormatter get() {
        return provideParserResultFormatter(module);
    }

    public static AppModule_ProvideParserResultFormatterFactory create(AppModule module) {
        return new AppModule_ProvideParserResultFormatterFactory(module);
    }

    public static ParserResultFormatter provideParserResultFormatter(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideParserResultFormatter());
    }
}
