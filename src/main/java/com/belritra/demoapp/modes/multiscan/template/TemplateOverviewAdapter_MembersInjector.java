/*
 * Supplies a TemplateOverviewAdapter with its ResourceResolver. The provider given to create or
 * the constructor is kept, and each injectMembers call takes one value from it and writes it into
 * the adapter through the static injectResourceResolver, which can also be called directly.
 */
package com.belritra.demoapp.modes.multiscan.template;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplateOverviewAdapter_MembersInjector implements MembersInjector<TemplateOverviewAdapter> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public TemplateOverviewAdapter_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<TemplateOverviewAdapter> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new TemplateOverviewAdapter_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(TemplateOverviewAdapter instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(TemplateOverviewAdapter instance,
      ResourceResolver resourceResolver) {
    // Plain field assignment, so the field must be reachable from this package.
    instance.resourceResolver = resourceResolver;
  }
}
