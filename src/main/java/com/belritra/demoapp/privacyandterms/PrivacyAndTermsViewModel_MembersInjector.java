/*
 * Sets the two fields a PrivacyAndTermsViewModel depends on, its ResourceResolver and its
 * PrivacyAndTermsNavigator, from Providers stored at construction. injectMembers fetches the
 * resolver first and then the navigator, passing each to a static setter that assigns the field
 * directly. The setters can also be called on their own.
 */
package com.belritra.demoapp.privacyandterms;

import com.belritra.demoapp.utility.ResourceResolver;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PrivacyAndTermsViewModel_MembersInjector implements MembersInjector<PrivacyAndTermsViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<PrivacyAndTermsNavigator> navigatorProvider;

  public PrivacyAndTermsViewModel_MembersInjector(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PrivacyAndTermsNavigator> navigatorProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PrivacyAndTermsViewModel> create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<PrivacyAndTermsNavigator> navigatorProvider) {
    return new PrivacyAndTermsViewModel_MembersInjector(resourceResolverProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PrivacyAndTermsViewModel instance) {
    injectResourceResolver(instance, resourceResolverProvider.get());
    // The navigator is fetched after the resolver. If this get throws, the resolver field is
    // already set and the navigator field stays as it was.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectResourceResolver(PrivacyAndTermsViewModel instance,
      ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }

  public static void injectNavigator(PrivacyAndTermsViewModel instance,
      PrivacyAndTermsNavigator navigator) {
    instance.navigator = navigator;
  }
}
