/*
 * Registers HistoryFragmentViewModel in Dagger maps keyed lazily by class. BindsModule maps the
 * concrete class to the ViewModel type, and KeyModule adds a true entry under the same key.
 */
package com.belritra.demoapp.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HistoryFragmentViewModel_HiltModules {
  private HistoryFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(HistoryFragmentViewModel.class)
    public abstract ViewModel binds(HistoryFragmentViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(HistoryFragmentViewModel.class)
    public static boolean provide() {
      // The constant true only marks that the HistoryFragmentViewModel key is present in the map.
      return true;
    }
  }
}
