/*
 * Supplies a ResourceResolver by resolving a Context from its provider and passing it to the
 * module's providesResourceResolver. No caching happens here; each get() repeats the call.
 * create() builds the factory, and the static method serves callers holding a Context.
 */
package com.belritra.demoapp.base;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltActivityModule_ProvidesResourceResolverFactory implements Factory<ResourceResolver> {
  private final HiltActivityModule module;

  private final Provider<Context> contextProvider;

  public HiltActivityModule_ProvidesResourceResolverFactory(HiltActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    // The context is fetched from its provider on every call.
    return providesResourceResolver(module, contextProvider.get());
  }

  public static HiltActivityModule_ProvidesResourceResolverFactory create(
      HiltActivityModule module, Provider<Context> contextProvider) {
    return new HiltActivityModule_ProvidesResourceResolverFactory(module, contextProvider);
  }

  public static ResourceResolver providesResourceResolver(HiltActivityModule instance,
      Context context) {
    // checkNotNullFromProvides rejects a null return with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResourceResolver(context));
  }
}
