/*
 * Fills two fields of an existing MultipleIntroFragmentViewModel: injectMembers fetches a
 * ResourceResolver and a TemplateStore from their providers and hands each to a static helper that
 * assigns the field directly. The static helpers can also be called on their own to set one field
 * without the other.
 */
package com.belritra.demoapp.modes.multiscan;

import com.belritra.demoapp.modes.multiscan.template.TemplateStore;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MultipleIntroFragmentViewModel_MembersInjector implements MembersInjector<MultipleIntroFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<TemplateStore> templateStoreProvider;

  public MultipleIntroFragmentViewModel_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.templateStoreProvider = templateStoreProvider;
  }

  public static MembersInjector<MultipleIntroFragmentViewModel> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<TemplateStore> templateStoreProvider) {
    return new MultipleIntroFragmentViewModel_MembersInjector(resourceResolverProvider, templateStoreProvider);
  }

  @Override
  public void injectMembers(MultipleIntroFragmentViewModel instance) {
    // Resolver first, then template store; each provider is queried once per call.
    injectResourceResolver(instance, resourceResolverProvider.get());
    injectTemplateStore(instance, templateStoreProvider.get());
  }

  public static void injectResourceResolver(MultipleIntroFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    // Direct field write, so the field must be visible to this package, and it is overwritten on
    // every injection.
    instance.resourceResolver = resourceResolver;
  }

  public static void injectTemplateStore(MultipleIntroFragmentViewModel instance,
      TemplateStore templateStore) {
    instance.templateStore = templateStore;
  }
}
