/*
 * Supplies OverviewFragmentViewModel instances to Dagger: create stores providers for a
 * ResourceResolver and a FirebaseCrashlytics, and each get call pulls values from both and passes
 * them to the view model's constructor through newInstance.
 */
package com.belritra.demoapp.overview;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OverviewFragmentViewModel_Factory implements Factory<OverviewFragmentViewModel> {
  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  private OverviewFragmentViewModel_Factory(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.resourceResolverProvider = resourceResolverProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public OverviewFragmentViewModel get() {
    // Queries both providers on every call, so whether the dependencies are shared or fresh
    // depends on how they are bound, not on this class.
    return newInstance(resourceResolverProvider.get(), crashlyticsProvider.get());
  }

  public static OverviewFragmentViewModel_Factory create(
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new OverviewFragmentViewModel_Factory(resourceResolverProvider, crashlyticsProvider);
  }

  // Static, so code already holding both dependencies can build the view model without a factory
  // instance.
  public static OverviewFragmentViewModel newInstance(ResourceResolver resourceResolver,
      FirebaseCrashlytics crashlytics) {
    return new OverviewFragmentViewModel(resourceResolver, crashlytics);
  }
}
