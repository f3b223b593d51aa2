/*
 * Fills the resourceResolver field of a SymbologyInfo instance using a Dagger Provider.
 * injectMembers fetches a resolver per call and delegates to the static injectResourceResolver,
 * which lets a component skip the provider and pass a value it already has.
 */
package com.belritra.demoapp.scan;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SymbologyInfo_MembersInjector implements MembersInjector<SymbologyInfo> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public SymbologyInfo_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<SymbologyInfo> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new SymbologyInfo_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(SymbologyInfo instance) {
    // Each call to injectMembers reads the provider again, so reusing one resolver depends on the
    // provider's own scoping.
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static void injectResourceResolver(
      SymbologyInfo instance, ResourceResolver resourceResolver) {
    // The field is assigned directly and must be visible from this package. No null check is made
    // on the value.
    instance.resourceResolver = resourceResolver;
  }
}
