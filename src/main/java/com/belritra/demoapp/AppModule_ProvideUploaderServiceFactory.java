/*
 * Produces UploaderService for Dagger by asking the Retrofit provider for an instance and passing
 * it to AppModule.provideUploaderService. Building the factory through create does not touch the
 * provider. The Retrofit is only requested when get runs, and it is requested again on each call.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.uploader.UploaderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUploaderServiceFactory implements Factory<UploaderService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUploaderServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploaderService get() {
    return provideUploaderService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideUploaderServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUploaderServiceFactory(module, retrofitProvider);
  }

  public static UploaderService provideUploaderService(AppModule instance, Retrofit retrofit) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUploaderService(retrofit));
  }
}
