/*
 * Supplies an EulaNavigator from an EulaActivityModule, either through a Factory instance or
 * through the static providesEulaNavigator that DaggerEulaComponent calls directly.
 */
package com.belritra.demoapp.eula;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EulaActivityModule_ProvidesEulaNavigatorFactory implements Factory<EulaNavigator> {
  private final EulaActivityModule module;

  public EulaActivityModule_ProvidesEulaNavigatorFactory(EulaActivityModule module) {
    this.module = module;
  }

  @Override
  public EulaNavigator get() {
    return providesEulaNavigator(module);
  }

  public static EulaActivityModule_ProvidesEulaNavigatorFactory create(EulaActivityModule module) {
    return new EulaActivityModule_ProvidesEulaNavigatorFactory(module);
  }

  public static EulaNavigator providesEulaNavigator(EulaActivityModule instance) {
    // A null returned by the module makes checkNotNullFromProvides throw immediately, so null is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.providesEulaNavigator());
  }
}
