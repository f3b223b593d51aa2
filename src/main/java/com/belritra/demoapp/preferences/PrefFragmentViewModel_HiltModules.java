/*
 * Registers PrefFragmentViewModel with Hilt through two Dagger modules keyed lazily by its class.
 * BindsModule puts the instance into a map of ViewModel bindings, and KeyModule puts true into a
 * parallel map under the same key.
 */
package com.belritra.demoapp.preferences;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrefFragmentViewModel_HiltModules {
  private PrefFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PrefFragmentViewModel.class)
    public abstract ViewModel binds(PrefFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PrefFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
