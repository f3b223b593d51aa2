/*
 * Fills the resourceResolver field of a BaseFragment that already exists, using a value taken from
 * a Provider. Each injectMembers call reads the provider once and passes the value to the static
 * injectResourceResolver. Other injectors can call that static method directly to set the same
 * field.
 */
package com.belritra.demoapp.core.ui;

import androidx.lifecycle.ViewModel;

import com.belritra.utils.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<VM extends ViewModel> implements MembersInjector<BaseFragment<VM>> {
  // This provider is kept for the injector's whole life. It is only asked for a value inside
  // injectMembers, never at construction.
  private final Provider<ResourceResolver> resourceResolverProvider;

  public BaseFragment_MembersInjector(Provider<ResourceResolver> resourceResolverProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
  }

  public static <VM extends ViewModel> MembersInjector<BaseFragment<VM>> create(
      Provider<ResourceResolver> resourceResolverProvider) {
    return new BaseFragment_MembersInjector<VM>(resourceResolverProvider);
  }

  @Override
  public void injectMembers(BaseFragment<VM> instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
  }

  public static <VM extends ViewModel> void injectResourceResolver(BaseFragment<VM> instance,
      ResourceResolver resourceResolver) {
    // Assigns whatever it is given, null included, without any check.
    instance.resourceResolver = resourceResolver;
  }
}
