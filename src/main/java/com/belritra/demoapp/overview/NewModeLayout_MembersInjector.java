/*
 * Sets the ResourceResolver field of a NewModeLayout from a Provider, calling get once per
 * injectMembers call. NewModeLayout's init also assigns this field, so whichever step runs later
 * decides the value.
 */
package com.belritra.demoapp.overview;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewModeLayout_MembersInjector implements MembersInjector<NewModeLayout> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  public NewModeLayout_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static MembersInjector<NewModeLayout> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new NewModeLayout_MembersInjector(resourceResolverProvider);
  }

  @Override
  public void injectMembers(NewModeLayout instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  /**
   * Assigns the given resolver directly, replacing any value the field already holds.
   */
  public static void injectResourceResolver(NewModeLayout instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
