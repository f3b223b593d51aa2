package com.belritra.demoapp;

/**
 * SingletonC implements this, so DemoAppApplication is injected from the singleton component.
 */
public interface DemoAppApplication_GeneratedInjector {
  void injectDemoAppApplication(DemoAppApplication demoAppApplication);
}
