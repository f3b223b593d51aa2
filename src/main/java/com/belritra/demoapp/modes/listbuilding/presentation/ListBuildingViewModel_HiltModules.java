/*
 * Registers ListBuildingViewModel in Hilt's view-model maps. BindsModule maps the class key to the
 * view model itself, and KeyModule maps the same key to true.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListBuildingViewModel_HiltModules {
  private ListBuildingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListBuildingViewModel.class)
    public abstract ViewModel binds(ListBuildingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ListBuildingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
