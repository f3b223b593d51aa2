/*
 * Builds HistoryStore for the Dagger graph by fetching a DatabaseConnection from its provider and
 * handing it to AppModule.provideHistoryStore. No result is cached here, so repeated get() calls
 * reach the module each time.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.history.HistoryStore;
import com.belritra.demoapp.storage.DatabaseConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideHistoryStoreFactory implements Factory<HistoryStore> {
  private final AppModule module;

  private final Provider<DatabaseConnection> databaseConnectionProvider;

  public AppModule_ProvideHistoryStoreFactory(AppModule module,
      Provider<DatabaseConnection> databaseConnectionProvider) {
    this.module = module;
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public HistoryStore get() {
    // The connection provider is resolved inside get(), not at construction, so the connection is
    // obtained only when a HistoryStore is requested.
    return provideHistoryStore(module, databaseConnectionProvider.get());
  }

  public static AppModule_ProvideHistoryStoreFactory create(AppModule module,
      Provider<DatabaseConnection> databaseConnectionProvider) {
    return new AppModule_ProvideHistoryStoreFactory(module, databaseConnectionProvider);
  }

  // Static form usable without a factory instance; it throws NullPointerException if the module
  // returns null.
  public static HistoryStore provideHistoryStore(AppModule instance,
      DatabaseConnection databaseConnection) {
    return Preconditions.checkNotNull(instance.provideHistoryStore(databaseConnection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
