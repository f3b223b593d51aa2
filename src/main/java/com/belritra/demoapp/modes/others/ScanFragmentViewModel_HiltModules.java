/*
 * Registers ScanFragmentViewModel with Hilt through two map contributions keyed lazily by the view
 * model's class.
 */
package com.belritra.demoapp.modes.others;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScanFragmentViewModel_HiltModules {
  private ScanFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel in the class-keyed map.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ScanFragmentViewModel.class)
    public abstract ViewModel binds(ScanFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the same class key, marking this view model as registered.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ScanFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
