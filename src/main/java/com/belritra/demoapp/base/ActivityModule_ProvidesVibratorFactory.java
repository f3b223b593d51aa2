/*
 * Supplies the Android Vibrator by calling providesVibrator on the ActivityModule passed in at
 * construction. Each get call asks the module again.
 */
package com.belritra.demoapp.base;

import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesVibratorFactory implements Factory<Vibrator> {
  private final ActivityModule module;

  public ActivityModule_ProvidesVibratorFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Vibrator get() {
    return providesVibrator(module);
  }

  public static ActivityModule_ProvidesVibratorFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesVibratorFactory(module);
  }

  public static Vibrator providesVibrator(ActivityModule instance) {
    // A null Vibrator from the module makes checkNotNullFromProvides throw, so dependents never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesVibrator());
  }
}
