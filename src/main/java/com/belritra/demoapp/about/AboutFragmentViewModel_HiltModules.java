/*
 * Declares two Dagger modules under the same lazy class key for AboutFragmentViewModel.
 * BindsModule puts the view model into a ViewModel map, and KeyModule puts a true flag into a
 * Boolean map.
 */
package com.belritra.demoapp.about;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AboutFragmentViewModel_HiltModules {
  private AboutFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AboutFragmentViewModel.class)
    public abstract ViewModel binds(AboutFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AboutFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
