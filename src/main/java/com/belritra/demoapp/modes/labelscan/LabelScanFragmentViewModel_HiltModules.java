/*
 * Registers LabelScanFragmentViewModel with Dagger's map multibindings under a lazy class key.
 * BindsModule places the model in a map of ViewModel values, and KeyModule adds true under the
 * same key into a boolean map. The private constructors keep both modules from being instantiated.
 */
package com.belritra.demoapp.modes.labelscan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LabelScanFragmentViewModel_HiltModules {
  private LabelScanFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LabelScanFragmentViewModel.class)
    public abstract ViewModel binds(LabelScanFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LabelScanFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
