/*
 * Supplies a TemplateStore by asking AppModule for one, using a DatabaseConnection taken from a
 * provider. get asks the provider for a connection on every call and passes it to the static
 * provideTemplateStore, which calls the module and checks the returned store.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.modes.multiscan.template.TemplateStore;
import com.belritra.demoapp.storage.DatabaseConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTemplateStoreFactory implements Factory<TemplateStore> {
  private final AppModule module;

  private final Provider<DatabaseConnection> databaseConnectionProvider;

  public AppModule_ProvideTemplateStoreFactory(
      AppModule module, Provider<DatabaseConnection> databaseConnectionProvider) {
    this.module = module;
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public TemplateStore get() {
    // The connection is fetched here, at call time, rather than in the constructor.
    return provideTemplateStore(module, databaseConnectionProvider.get());
  }

  public static AppModule_ProvideTemplateStoreFactory create(
      AppModule module, Provider<DatabaseConnection> databaseConnectionProvider) {
    return new AppModule_ProvideTemplateStoreFactory(module, databaseConnectionProvider);
  }

  public static TemplateStore provideTemplateStore(
      AppModule instance, DatabaseConnection databaseConnection) {
    // Throws NullPointerException if the module method returns null, so a null store is never
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplateStore(databaseConnection));
  }
}
