/*
 * Supplies a ToastManager for Dagger that needs both a Context and a ResourceResolver. get()
 * resolves the two and passes them to the module's provideToastManager.
 */
package com.belritra.demoapp.di;

import android.content.Context;

import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppSingletonModule_ProvideToastManagerFactory implements Factory<ToastManager> {
  private final AppSingletonModule module;

  private final Provider<Context> contextProvider;

  /**
   * Like the Context provider, this is read only inside get().
   */
  private final Provider<ResourceResolver> resourceResolverProvider;

  private AppSingletonModule_ProvideToastManagerFactory(AppSingletonModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ToastManager get() {
    // Context is resolved before ResourceResolver. If resolving the Context throws, the resolver
    // is never requested.
    return provideToastManager(module, contextProvider.get(), resourceResolverProvider.get());
  }

  /**
   * The only constructor path, since the constructor is private. The argument order matches the
   * module method.
   */
  public static AppSingletonModule_ProvideToastManagerFactory create(AppSingletonModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> resourceResolverProvider) {
    return new AppSingletonModule_ProvideToastManagerFactory(module, contextProvider, resourceResolverProvider);
  }

  /**
   * Static entry for callers holding both dependencies. A null ToastManager throws
   * NullPointerException.
   */
  public static ToastManager provideToastManager(AppSingletonModule instance, Context context,
      ResourceResolver resourceResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideToastManager(context, resourceResolver));
  }
}
