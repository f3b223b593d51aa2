/*
 * Writes an EulaViewModel into an EulaActivity's eulaViewModel field. The value comes either from
 * the held provider or from the caller of the static method, which is how the EULA component uses
 * this class.
 */
package com.belritra.demoapp.eula;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EulaActivity_MembersInjector implements MembersInjector<EulaActivity> {
  private final Provider<EulaViewModel> eulaViewModelProvider;

  public EulaActivity_MembersInjector(Provider<EulaViewModel> eulaViewModelProvider) {
    this.eulaViewModelProvider = eulaViewModelProvider;
  }

  public static MembersInjector<EulaActivity> create(
      Provider<EulaViewModel> eulaViewModelProvider) {
    return new EulaActivity_MembersInjector(eulaViewModelProvider);
  }

  @Override
  public void injectMembers(EulaActivity instance) {
    injectEulaViewModel(instance, eulaViewModelProvider.get());
  }

  public static void injectEulaViewModel(EulaActivity instance, EulaViewModel eulaViewModel) {
    // The field is assigned directly, so any value set earlier is overwritten.
    instance.eulaViewModel = eulaViewModel;
  }
}
