/*
 * Declares the injection entry point that fills an AboutFragment's dependencies.
 */
package com.belritra.demoapp.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
