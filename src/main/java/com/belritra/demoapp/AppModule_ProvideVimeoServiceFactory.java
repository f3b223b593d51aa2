/*
 * Creates VimeoService for the Dagger graph by taking a Retrofit from its provider and passing it
 * to AppModule.provideVimeoService on every get(). The factory holds no built service.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.promote.VimeoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideVimeoServiceFactory implements Factory<VimeoService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideVimeoServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VimeoService get() {
    // Retrofit is obtained lazily here, once per get() call.
    return provideVimeoService(module, retrofitProvider.get());
  }

  public static AppModule_ProvideVimeoServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideVimeoServiceFactory(module, retrofitProvider);
  }

  // The module's provider method must not return null; checkNotNull throws NullPointerException if
  // it does.
  public static VimeoService provideVimeoService(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideVimeoService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
