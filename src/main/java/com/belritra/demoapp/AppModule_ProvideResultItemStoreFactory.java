/*
 * Dagger factory for ResultItemStore, which depends on a DatabaseConnection obtained from its
 * provider at each get() call and passed to AppModule.provideResultItemStore. This factory caches
 * nothing, so whether stores share one connection depends on the provider it was created with: a
 * scoped provider yields one shared connection, and an unscoped one yields a new connection for
 * each store.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.storage.DatabaseConnection;
import com.belritra.demoapp.storage.ResultItemStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideResultItemStoreFactory implements Factory<ResultItemStore> {

    private final AppModule module;

    private final Provider<DatabaseConnection> databaseConnectionProvider;

    public AppModule_ProvideResultItemStoreFactory(
            AppModule module,
            Provider<DatabaseConnection> databaseConnectionProvider
    ) {
        this.module = module;
        this.databaseConnectionProvider = databaseConnectionProvider;
    }

    @Override
    public ResultItemStore get() {
        return provideResultItemStore(module, databaseConnectionProvider.get());
    }

    public static AppModule_ProvideResultItemStoreFactory create(
        AppModule module,

        Provider<DatabaseConnection> databaseConnectionProvider) {
        return new AppModule_ProvideResultItemStoreFactory(module, databaseConnectionProvider);
    }

    public static ResultItemStore provideResultItemStore(
            AppModule instance, DatabaseConnection databaseConnection) {
        return Preconditions.checkNotNullFromProvides(instance.provideResultItemStore(databaseConnection));
    }
}
