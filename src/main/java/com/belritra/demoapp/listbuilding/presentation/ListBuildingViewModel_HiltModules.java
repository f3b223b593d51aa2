/*
 * Declares two Dagger modules that register ListBuildingViewModel under the same lazy class key:
 * BindsModule puts the instance into a map of ViewModel, and KeyModule puts the value true into a
 * Boolean map.
 */
package com.belritra.demoapp.listbuilding.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ListBuildingViewModel_HiltModules {
  private ListBuildingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ListBuildingViewModel.class)
    public abstract ViewModel binds(ListBuildingViewModel vm);
  }

  @Module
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
