/*
 * Wraps SplashModule.providesSplashNavigator as a Factory. DaggerSplashComponent calls the static
 * method from its SwitchingProvider rather than creating this class.
 */
package com.belritra.demoapp.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashModule_ProvidesSplashNavigatorFactory implements Factory<SplashNavigator> {
  private final SplashModule module;

  public SplashModule_ProvidesSplashNavigatorFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashNavigator get() {
    return providesSplashNavigator(module);
  }

  public static SplashModule_ProvidesSplashNavigatorFactory create(SplashModule module) {
    return new SplashModule_ProvidesSplashNavigatorFactory(module);
  }

  public static SplashNavigator providesSplashNavigator(SplashModule instance) {
    // A null navigator from the module raises a NullPointerException. Each call reaches the
    // module, because caching happens in the component's DoubleCheck, not here.
    return Preconditions.checkNotNullFromProvides(instance.providesSplashNavigator());
  }
}
