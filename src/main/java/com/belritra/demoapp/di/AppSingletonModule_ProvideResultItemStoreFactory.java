/*
 * Builds the ResultItemStore for Dagger on top of a DatabaseConnection. get() resolves the
 * connection, which can come from the database connection factory, and forwards it to the module's
 * provideResultItemStore.
 */
package com.belritra.demoapp.di;

import com.belritra.demoapp.storage.DatabaseConnection;
import com.belritra.demoapp.storage.ResultItemStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideResultItemStoreFactory implements Factory<ResultItemStore> {
  private final AppSingletonModule module;

  /**
   * Resolved on each get(), so every new store request also requests a connection from this
   * provider.
   */
  private final Provider<DatabaseConnection> databaseConnectionProvider;

  private AppSingletonModule_ProvideResultItemStoreFactory(AppSingletonModule module,
      Provider<DatabaseConnection> databaseConnectionProvider) {
    this.module = module;
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public ResultItemStore get() {
    // Nothing is cached. Whether the connection or store is shared depends on the provider passed
    // in and on the module method.
    return provideResultItemStore(module, databaseConnectionProvider.get());
  }

  public static AppSingletonModule_ProvideResultItemStoreFactory create(AppSingletonModule module,
      Provider<DatabaseConnection> databaseConnectionProvider) {
    return new AppSingletonModule_ProvideResultItemStoreFactory(module, databaseConnectionProvider);
  }

  /**
   * Static entry when a DatabaseConnection is already open. A null store throws
   * NullPointerException.
   */
  public static ResultItemStore provideResultItemStore(AppSingletonModule instance,
      DatabaseConnection databaseConnection) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultItemStore(databaseConnection));
  }
}
