/*
 * Fills the template store and resource resolver fields of a TemplateOverviewFragmentViewModel
 * that has already been constructed. On each call injectMembers pulls one value from each
 * provider, the store first and then the resolver, and hands them to static setters. Callers that
 * already hold the values can call those setters directly.
 */
package com.belritra.demoapp.modes.multiscan.template;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TemplateOverviewFragmentViewModel_MembersInjector implements MembersInjector<TemplateOverviewFragmentViewModel> {
  private final Provider<TemplateStore> templateStoreProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public TemplateOverviewFragmentViewModel_MembersInjector(
      Provider<TemplateStore> templateStoreProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.templateStoreProvider = templateStoreProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<TemplateOverviewFragmentViewModel> create(
      Provider<TemplateStore> templateStoreProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new TemplateOverviewFragmentViewModel_MembersInjector(templateStoreProvider, resourceResolverProvider);
  }

  @Override
  public void injectMembers(TemplateOverviewFragmentViewModel instance) {
    injectTemplateStore(instance, templateStoreProvider.get());
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectTemplateStore(TemplateOverviewFragmentViewModel instance,
      TemplateStore templateStore) {
    // Assigns the field directly, so the field must be visible within this package.
    instance.templateStore = templateStore;
  }

  public static void injectResourceResolver(TemplateOverviewFragmentViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
