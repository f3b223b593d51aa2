/*
 * Obtains the PlaySoundRepository from the ActivityModule instance this factory holds. get passes
 * every request to the module's providesPlaySoundRepository method, and a null result is rejected.
 */
package com.belritra.demoapp.base;

import com.belritra.demoapp.common.data.PlaySoundRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesPlaySoundRepositoryFactory implements Factory<PlaySoundRepository> {
  private final ActivityModule module;

  public ActivityModule_ProvidesPlaySoundRepositoryFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PlaySoundRepository get() {
    return providesPlaySoundRepository(module);
  }

  public static ActivityModule_ProvidesPlaySoundRepositoryFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPlaySoundRepositoryFactory(module);
  }

  /**
   * A null return from the module makes checkNotNullFromProvides throw instead of letting null
   * into the graph.
   */
  public static PlaySoundRepository providesPlaySoundRepository(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPlaySoundRepository());
  }
}
