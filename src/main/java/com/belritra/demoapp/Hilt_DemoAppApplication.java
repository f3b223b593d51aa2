/*
 * The dependency component is created by the ComponentSupplier only when generatedComponent is
 * first asked for, with this application wrapped in ApplicationContextModule as its context.
 * Injection runs once, at the start of onCreate, so when DemoAppApplication.onCreate returns from
 * its super call its injected fields are already set.
 */
package com.belritra.demoapp;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of DemoAppApplication: builds the singleton component (the root of the component tree)
 * on first use and injects the application through DemoAppApplication_GeneratedInjector before its
 * onCreate runs.
 */
public abstract class Hilt_DemoAppApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject, so a second call injects nothing.
   */
  private boolean injected = false;

  /**
   * ApplicationComponentManager calls this supplier to create the component; the builder receives
   * this application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDemoAppApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DemoAppApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((DemoAppApplication_GeneratedInjector) generatedComponent()).injectDemoAppApplication(UnsafeCasts.<DemoAppApplication>unsafeCast(this));
    }
  }
}
