/*
 * Dagger factory for the String bound under the app-key qualifier; get() returns the fixed literal
 * from AppModule.providesAppKeyToUpload after a null check. The qualifier lives on the binding,
 * not in this class.
 */
package com.belritra.demoapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAppKeyToUploadFactory implements Factory<String> {

    private final AppModule module;

    public AppModule_ProvidesAppKeyToUploadFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return providesAppKeyToUpload(module);
    }

    public static AppModule_ProvidesAppKeyToUploadFactory create(AppModule module) {
        return new AppModule_ProvidesAppKeyToUploadFactory(module);
    }

    public static String providesAppKeyToUpload(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppKeyToUpload());
    }
}
