/*
 * Registers OverviewFragmentViewModel in Dagger's class-keyed multibinding maps: BindsModule maps
 * the class key to the view model itself, and KeyModule maps the same key to true.
 */
package com.belritra.demoapp.overview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OverviewFragmentViewModel_HiltModules {
  private OverviewFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OverviewFragmentViewModel.class)
    public abstract ViewModel binds(OverviewFragmentViewModel vm);

    private BindsModule() {
    }
  }

  @Module
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OverviewFragmentViewModel.class)
    public static boolean provide() {
      // The value carries no data; what matters is that the class key is present in the map.
      return true;
    }

    private KeyModule() {
    }
  }
}
