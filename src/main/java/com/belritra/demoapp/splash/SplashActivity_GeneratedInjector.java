package com.belritra.demoapp.splash;

/**
 * ActivityC implements this, so SplashActivity is injected from the activity component.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
