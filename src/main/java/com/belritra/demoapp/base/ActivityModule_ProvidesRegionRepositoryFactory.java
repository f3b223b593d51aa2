/*
 * Wraps ActivityModule's providesRegionRepository so a RegionRepository can be requested through
 * Dagger's Factory interface, routing every get through a static helper that rejects a null
 * result.
 */
package com.belritra.demoapp.base;

import com.belritra.demoapp.modes.idscanning.data.RegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesRegionRepositoryFactory implements Factory<RegionRepository> {
  private final ActivityModule module;

  public ActivityModule_ProvidesRegionRepositoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public RegionRepository get() {
    return providesRegionRepository(module);
  }

  public static ActivityModule_ProvidesRegionRepositoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesRegionRepositoryFactory(module);
  }

  public static RegionRepository providesRegionRepository(ActivityModule instance) {
    // A null return from the module throws here with this message instead of passing null on to
    // whatever injects the repository.
    return Preconditions.checkNotNull(instance.providesRegionRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
