/*
 * Builds AboutFragmentViewModel instances for dependency injection. The factory keeps a
 * ResourceResolver provider, and each get() call pulls a resolver from it and hands it to
 * newInstance, which constructs a fresh view model.
 */
package com.belritra.demoapp.about;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutFragmentViewModel_Factory implements Factory<AboutFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private AboutFragmentViewModel_Factory(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public AboutFragmentViewModel get() {
    return newInstance(resourceResolverProvider.get());
  }

  // The constructor is private, so this is the way to obtain a factory; it does not call the
  // provider.
  public static AboutFragmentViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new AboutFragmentViewModel_Factory(resourceResolverProvider);
  }

  public static AboutFragmentViewModel newInstance(ResourceResolver resourceResolver) {
    return new AboutFragmentViewModel(resourceResolver);
  }
}
