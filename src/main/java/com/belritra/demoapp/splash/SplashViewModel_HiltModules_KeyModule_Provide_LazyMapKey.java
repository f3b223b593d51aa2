package com.belritra.demoapp.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SplashViewModel's fully qualified name. Renaming or moving that class requires
   * updating this string.
   */
  public static String lazyClassKeyName = "com.belritra.demoapp.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
