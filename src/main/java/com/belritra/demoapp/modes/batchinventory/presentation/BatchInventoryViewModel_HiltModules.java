/*
 * Registers BatchInventoryViewModel in two class-keyed multibinding maps. BindsModule maps the
 * class to the instance as a ViewModel, and KeyModule maps the same class to an entry whose value
 * is simply true.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BatchInventoryViewModel_HiltModules {
  private BatchInventoryViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(BatchInventoryViewModel.class)
    public abstract ViewModel binds(BatchInventoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(BatchInventoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
