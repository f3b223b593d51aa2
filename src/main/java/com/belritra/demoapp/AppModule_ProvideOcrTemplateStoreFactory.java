/*
 * Produces OcrTemplateStore through AppModule.provideOcrTemplateStore, given a DatabaseConnection
 * drawn from its provider on each get(). It shares the connection dependency shape of the history
 * store factory and likewise caches nothing.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.modes.ocr.template.OcrTemplateStore;
import com.belritra.demoapp.storage.DatabaseConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideOcrTemplateStoreFactory implements Factory<OcrTemplateStore> {
  private final AppModule module;

  private final Provider<DatabaseConnection> databaseConnectionProvider;

  // Both arguments are stored as given; neither provider is called until get().
  public AppModule_ProvideOcrTemplateStoreFactory(AppModule module,
      Provider<DatabaseConnection> databaseConnectionProvider) {
    this.module = module;
    this.databaseConnectionProvider = databaseConnectionProvider;
  }

  @Override
  public OcrTemplateStore get() {
    // A new module call happens per get(), so a single instance across the app depends on how this
    // factory is scoped.
    return provideOcrTemplateStore(module, databaseConnectionProvider.get());
  }

  public static AppModule_ProvideOcrTemplateStoreFactory create(AppModule module,
      Provider<DatabaseConnection> databaseConnectionProvider) {
    return new AppModule_ProvideOcrTemplateStoreFactory(module, databaseConnectionProvider);
  }

  // Wraps the module result in checkNotNull, so a null store fails here with NullPointerException.
  public static OcrTemplateStore provideOcrTemplateStore(AppModule instance,
      DatabaseConnection databaseConnection) {
    return Preconditions.checkNotNull(instance.provideOcrTemplateStore(databaseConnection), "Cannot return null from a non-@Nullable @Provides method");
  }
}
