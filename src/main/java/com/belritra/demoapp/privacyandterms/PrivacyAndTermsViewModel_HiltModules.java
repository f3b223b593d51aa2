/*
 * Registers PrivacyAndTermsViewModel in Hilt's view model maps under a lazy class key. BindsModule
 * puts the bound instance into a map of ViewModel bindings, and KeyModule puts a true flag under
 * the same key.
 */
package com.belritra.demoapp.privacyandterms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivacyAndTermsViewModel_HiltModules {
  private PrivacyAndTermsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrivacyAndTermsViewModel.class)
    public abstract ViewModel binds(PrivacyAndTermsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrivacyAndTermsViewModel.class)
    public static boolean provide() {
      // Each binding under this key contributes the constant true.
      return true;
    }
  }
}
