/*
 * Sets the ResourceResolver field of a CompositeTypeInfo after the object has been constructed.
 * injectMembers takes one value from the Dagger Provider on each call and passes it to the static
 * injectResourceResolver, which a component can also call directly with a resolver it already
 * holds.
 */
package com.belritra.demoapp.scan;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompositeTypeInfo_MembersInjector implements MembersInjector<CompositeTypeInfo> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public CompositeTypeInfo_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<CompositeTypeInfo> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new CompositeTypeInfo_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(CompositeTypeInfo instance) {
    // The provider is asked again on every injection, so whether instances share a resolver
    // depends on how that provider is scoped.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(
      CompositeTypeInfo instance, ResourceResolver resourceResolver) {
    // This is a direct field write, so the field cannot be private to CompositeTypeInfo. A null
    // resolver is stored as given, because nothing here checks it.
    instance.resourceResolver = resourceResolver;
  }
}
