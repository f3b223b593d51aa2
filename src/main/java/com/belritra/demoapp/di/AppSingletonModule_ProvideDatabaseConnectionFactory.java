/*
 * Builds a DatabaseConnection for Dagger. get() first pulls a Context from contextProvider, then
 * passes it to the module's provideDatabaseConnection.
 */
package com.belritra.demoapp.di;

import android.content.Context;

import com.belritra.demoapp.storage.DatabaseConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideDatabaseConnectionFactory implements Factory<DatabaseConnection> {
  private final AppSingletonModule module;

  /**
   * This provider is resolved on each get(), never at construction, so the factory can be built
   * before a Context exists.
   */
  private final Provider<Context> contextProvider;

  private AppSingletonModule_ProvideDatabaseConnectionFactory(AppSingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseConnection get() {
    return provideDatabaseConnection(module, contextProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. Neither argument is
   * read here.
   */
  public static AppSingletonModule_ProvideDatabaseConnectionFactory create(AppSingletonModule module,
      Provider<Context> contextProvider) {
    return new AppSingletonModule_ProvideDatabaseConnectionFactory(module, contextProvider);
  }

  /**
   * Entry point for callers that already hold a Context. A null connection from the module throws
   * NullPointerException.
   */
  public static DatabaseConnection provideDatabaseConnection(AppSingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabaseConnection(context));
  }
}
