/*
 * Declares the one method through which a component injects an OverviewFragment's dependencies.
 */
package com.belritra.demoapp.overview;

public interface OverviewFragment_GeneratedInjector {
  void injectOverviewFragment(OverviewFragment overviewFragment);
}
