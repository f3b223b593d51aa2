/*
 * Registers BatchInventoryViewModel in two Dagger multibinding maps, both keyed lazily by the
 * model's class.
 */
package com.belritra.demoapp.batchinventory.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BatchInventoryViewModel_HiltModules {
  private BatchInventoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the model to a map of ViewModel bindings under its class key, so the model can be
     * looked up by class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BatchInventoryViewModel.class)
    public abstract ViewModel binds(BatchInventoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true under the same class key in a second map, marking the class as having a binding.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BatchInventoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
