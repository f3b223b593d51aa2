/*
 * Registers IdScanningViewModel with Dagger's map multibindings under a lazy class key.
 * BindsModule puts the model into a map of ViewModel values, while KeyModule adds true under the
 * same key into a boolean map, marking the class as a known key. The private constructors keep
 * both modules from being instantiated.
 */
package com.belritra.demoapp.modes.idscanning.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class IdScanningViewModel_HiltModules {
  private IdScanningViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IdScanningViewModel.class)
    public abstract ViewModel binds(IdScanningViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IdScanningViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
