/*
 * Supplies the uploader Retrofit instance to Dagger. get fetches Gson from its provider and hands
 * it to AppModule.provideUploaderRetrofit through the static helper. The helper can also be called
 * directly with an explicit module and Gson.
 */
package com.belritra.demoapp;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUploaderRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideUploaderRetrofitFactory(AppModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideUploaderRetrofit(module, gsonProvider.get());
  }

  public static AppModule_ProvideUploaderRetrofitFactory create(AppModule module,
      Provider<Gson> gsonProvider) {
    return new AppModule_ProvideUploaderRetrofitFactory(module, gsonProvider);
  }

  public static Retrofit provideUploaderRetrofit(AppModule instance, Gson gson) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null Retrofit is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideUploaderRetrofit(gson));
  }
}
