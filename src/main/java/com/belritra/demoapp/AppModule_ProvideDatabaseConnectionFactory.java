/*
 * Dagger factory for DatabaseConnection: get() takes the application Context from its provider and
 * passes it to AppModule.provideDatabaseConnection through the static helper, which throws on a
 * null result. It caches nothing, so each get() call builds a new connection; reuse of a single
 * instance depends on how this factory is wrapped.
 */
package com.belritra.demoapp;

import android.content.Context;

import com.belritra.demoapp.storage.DatabaseConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideDatabaseConnectionFactory implements Factory<DatabaseConnection> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvideDatabaseConnectionFactory(
            AppModule module,
            Provider<Context> contextProvider
    ) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DatabaseConnection get() {
        return provideDatabaseConnection(module, contextProvider.get());
    }

    public static AppModule_ProvideDatabaseConnectionFactory create(
        AppModule module,

        Provider<Context> contextProvider
    ) {
        return new AppModule_ProvideDatabaseConnectionFactory(module, contextProvider);
    }

    public static DatabaseConnection provideDatabaseConnection(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideDatabaseConnection(context));
    }
}
