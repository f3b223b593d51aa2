/*
 * Registers OneOfManyScanFragmentViewModel in Dagger map multibindings through two modules, both
 * keyed by the class via LazyClassKey. BindsModule maps the key to the view model as a ViewModel,
 * and KeyModule maps the same key to the Boolean true.
 */
package com.belritra.demoapp.modes.oneofmany;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OneOfManyScanFragmentViewModel_HiltModules {
  private OneOfManyScanFragmentViewModel_HiltModules() {
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OneOfManyScanFragmentViewModel.class)
    public abstract ViewModel binds(OneOfManyScanFragmentViewModel vm);
  }

  @Module
  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "nullness:initialization.field.uninitialized"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OneOfManyScanFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
