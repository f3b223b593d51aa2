/*
 * Dagger module that supplies the app's scoped objects: the application context, resource
 * resolver, toast manager, JSON mapper, shared preferences, database-backed result store,
 * formatter, crash reporting, logger and camera helpers. Providers name their dependencies as
 * parameters, so Dagger builds them in dependency order, for example DatabaseConnection before
 * ResultItemStore and FirebaseCrashlytics before Logger. The two String bindings are told apart
 * only by @Named qualifiers, so a consumer must use the same qualifier to receive the intended
 * value. Every provider here is marked @Singleton.
 */
package com.belritra.demoapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.belritra.datacapture.core.capture.DataCaptureVersion;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.logger.Logger;
import com.belritra.demoapp.storage.DatabaseConnection;
import com.belritra.demoapp.storage.ResultItemStore;
import com.belritra.demoapp.utility.ParserResultFormatter;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class AppModule {

    /**
     * Qualifier names shared with AppComponent; both sides reference these constants, so changing
     * one value changes the binding key on both sides together.
     */
    public static final String APP_KEY_TO_UPLOAD_NAMED = "app_key_to_upload";

    public static final String DEVICE_ID_NAMED = "device_id";

    private final Context context;

    public AppModule(Context context) {
        // Keeps the application-level context instead of the one passed in, so the singletons
        // built from it do not hold on to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Provides
    @Named("application")
    @Singleton
    public Context provideApplicationContext() {
        return context;
    }

    @Provides
    @Singleton
    public ResourceResolver provideResourceResolver(@Named("application") Context context) {
        return new ResourceResolver(context);
    }

    @Provides
    @Singleton
    public ToastManager provideToastManager(
            @Named("application") Context context,
            ResourceResolver resourceResolver) {
        return new ToastManager(context, resourceResolver);
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    @Named("global")
    public SharedPreferences providesGlobalSharedPreferences(
            @Named("application") Context context) {
        // The file name comes from a string resource, so every consumer of the "global" binding
        // reads and writes one private preferences file.
        return context.getSharedPreferences(context.getString(R.string.preference_global_file), Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public GlobalPref provideGlobalPref(
            @Named("global") SharedPreferences globalPref,
            ResourceResolver resourceResolver) {
        return new GlobalPref(globalPref, resourceResolver);
    }

    @Provides
    @Singleton
    public DatabaseConnection provideDatabaseConnection(
            @Named("application") Context context
    ) {
        return new DatabaseConnection(context);
    }

    @Provides
    @Singleton
    public ResultItemStore provideResultItemStore(DatabaseConnection databaseConnection) {
        return new ResultItemStore(databaseConnection);
    }

    @Provides
    @Singleton
    public ParserResultFormatter provideParserResultFormatter() {
        return new ParserResultFormatter();
    }

    @Provides
    @Singleton
    @Named(AppModule.DEVICE_ID_NAMED)
    public String providesDeviceId(ResourceResolver resourceResolver) {
        return resourceResolver.getDeviceId();
    }

    @Provides
    @Singleton
    @Named(AppModule.APP_KEY_TO_UPLOAD_NAMED)
    public String providesAppKeyToUpload() {
        return "YOUR_APP_KEY_TO_UPLOAD";
    }

    @Provides
    @Singleton
    public FirebaseCrashlytics providesFirebaseCrashlytics() {
        FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
        // Tags crash reports with the data capture SDK version string before the instance is
        // handed to the Logger provider.
        firebaseCrashlytics.setCustomKey("sdk_version", DataCaptureVersion.VERSION_STRING);
        return firebaseCrashlytics;
    }

    @Provides
    @Singleton
    public Logger providesLogger(FirebaseCrashlytics firebaseCrashlytics) {
        return new Logger(firebaseCrashlytics);
    }

    @Provides
    @Singleton
    public CameraSwitcher providesCameraSwitcher() {
        return CameraSwitcher.getInstance();
    }

    @Provides
    @Singleton
    public CameraRetriever providesCameraRetriever() {
        return CameraRetriever.getInstance();
    }
}
