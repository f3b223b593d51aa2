/*
 * Creates EulaViewModel objects for injection. On each get call it resolves an
 * EulaStateChangerUseCase from its provider and passes it to the constructor.
 */
package com.belritra.demoapp.eula;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EulaViewModel_Factory implements Factory<EulaViewModel> {
  private final Provider<EulaStateChangerUseCase> eulaStateChangerProvider;

  private EulaViewModel_Factory(Provider<EulaStateChangerUseCase> eulaStateChangerProvider) {
    this.eulaStateChangerProvider = eulaStateChangerProvider;
  }

  @Override
  public EulaViewModel get() {
    return newInstance(eulaStateChangerProvider.get());
  }

  public static EulaViewModel_Factory create(
      Provider<EulaStateChangerUseCase> eulaStateChangerProvider) {
    return new EulaViewModel_Factory(eulaStateChangerProvider);
  }

  /**
   * Builds the view model directly from a ready use case, bypassing the provider; get routes
   * through here.
   */
  public static EulaViewModel newInstance(EulaStateChangerUseCase eulaStateChanger) {
    return new EulaViewModel(eulaStateChanger);
  }
}
