/*
 * Dagger factory for FirebaseCrashlytics: get() calls AppModule.providesFirebaseCrashlytics, which
 * fetches the shared Crashlytics instance and sets its SDK version key, so every call repeats that
 * setCustomKey step. The static helper throws on a null instance.
 */
package com.belritra.demoapp;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {

    private final AppModule module;

    public AppModule_ProvidesFirebaseCrashlyticsFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseCrashlytics get() {
        return providesFirebaseCrashlytics(module);
    }

    public static AppModule_ProvidesFirebaseCrashlyticsFactory create(AppModule module) {
        return new AppModule_ProvidesFirebaseCrashlyticsFactory(module);
    }

    public static FirebaseCrashlytics providesFirebaseCrashlytics(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesFirebaseCrashlytics());
    }
}
