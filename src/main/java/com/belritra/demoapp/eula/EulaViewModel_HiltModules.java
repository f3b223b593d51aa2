/*
 * Registers EulaViewModel in Dagger maps keyed lazily by class. BindsModule maps it to the
 * ViewModel type, and KeyModule adds a true entry under the same key.
 */
package com.belritra.demoapp.eula;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EulaViewModel_HiltModules {
  private EulaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EulaViewModel.class)
    public abstract ViewModel binds(EulaViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EulaViewModel.class)
    public static boolean provide() {
      // The constant true only marks that the EulaViewModel key is present in the map.
      return true;
    }
  }
}
