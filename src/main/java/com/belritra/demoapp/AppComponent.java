package com.belritra.demoapp;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.eula.EulaModule;
import com.belritra.demoapp.eula.EulaUseCase;
import com.belritra.demoapp.logger.Logger;
import com.belritra.demoapp.modes.ScanModeUnknown;
import com.belritra.demoapp.modes.labelscan.ScanModeLabelScanning;
import com.belritra.demoapp.modes.oneofmany.ScanModeOneOfMany;
import com.belritra.demoapp.modes.others.ScanMode2DCodes;
import com.belritra.demoapp.modes.others.ScanModeDPM;
import com.belritra.demoapp.modes.others.ScanModeDotCode;
import com.belritra.demoapp.modes.others.ScanModeIndustrial1D;
import com.belritra.demoapp.modes.others.ScanModePostalCodes;
import com.belritra.demoapp.modes.others.ScanModeQrCodes;
import com.belritra.demoapp.modes.others.ScanModeRetail1D;
import com.belritra.demoapp.modes.others.gs1code.ScanModeAnyCode;
import com.belritra.demoapp.overview.NewModeLayout;
import com.belritra.demoapp.scan.CompositeTypeInfo;
import com.belritra.demoapp.scan.SymbologyInfo;
import com.belritra.demoapp.storage.DatabaseConnection;
import com.belritra.demoapp.storage.ResultItemStore;
import com.belritra.demoapp.utility.ParserResultFormatter;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.Component;

import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class, EulaModule.class })
public interface AppComponent {


    /**
     * To link Application and Component instances
     *
     * @param application The Application instance
     */
    void inject(DemoAppApplication application);

    /**
     * To link objects and dependencies.
     *
     * @param unknown The received argument
     */
    void inject(ScanModeUnknown unknown);

    /**
     * To link objects and dependencies.
     *
     * @param labelScanning The received argument
     */
    void inject(ScanModeLabelScanning labelScanning);

    /**
     * To link objects and dependencies.
     *
     * @param oneOfMany The received argument
     */
    void inject(ScanModeOneOfMany oneOfMany);

    /**
     * To link objects and dependencies.
     *
     * @param twoDCodes The received argument
     */
    void inject(ScanMode2DCodes twoDCodes);

    /**
     * To link objects and dependencies.
     *
     * @param dpm The received argument
     */
    void inject(ScanModeDPM dpm);

    /**
     * To link objects and dependencies.
     *
     * @param dotCode The received argument
     */
    void inject(ScanModeDotCode dotCode);

    /**
     * To link objects and dependencies.
     *
     * @param industrial1D The received argument
     */
    void inject(ScanModeIndustrial1D industrial1D);

    /**
     * To link objects and dependencies.
     *
     * @param postalCodes The received argument
     */
    void inject(ScanModePostalCodes postalCodes);

    /**
     * To link objects and dependencies.
     *
     * @param qrCodes The received argument
     */
    void inject(ScanModeQrCodes qrCodes);

    /**
     * To link objects and dependencies.
     *
     * @param retail1D The received argument
     */
    void inject(ScanModeRetail1D retail1D);

    /**
     * To link objects and dependencies.
     *
     * @param anyCode The received argument
     */
    void inject(ScanModeAnyCode anyCode);

    /**
     * To link objects and dependencies.
     *
     * @param newModeLayout The received argument
     */
    void inject(NewModeLayout newModeLayout);

    /**
     * To link objects and dependencies.
     *
     * @param holder The received argument
     */
    void inject(CompositeTypeInfo holder);

    /**
     * To link objects and dependencies.
     *
     * @param holder The received argument
     */
    void inject(SymbologyInfo holder);

    // This qualifier must match the one on AppModule.provideApplicationContext. An unqualified
    // Context request is a separate binding.
    @Named("application")
    Context applicationContext();

    // The instance returned already has the sdk_version custom key set by AppModule.
    FirebaseCrashlytics getFirebaseCrashlytics();

    ToastManager toastManager();

    EulaUseCase eulaUseCase();

    GlobalPref globalPref();

    Gson gson();

    DatabaseConnection databaseConnection();

    ResultItemStore resultItemStore();

    ParserResultFormatter parserResultFormatter();

    // Both String bindings are told apart only by their names. A String requested without a
    // qualifier matches neither of them.
    @Named(AppModule.DEVICE_ID_NAMED)
    String providesDeviceId();

    @Named(AppModule.APP_KEY_TO_UPLOAD_NAMED)
    String providesAppKeyToUpload();

    ResourceResolver resourceResolver();

    // The logger wraps the same singleton FirebaseCrashlytics exposed above.
    Logger getLogger();

    // The camera objects come from their classes' own getInstance(), so they are shared across the
    // process whatever this component does.
    CameraRetriever getCameraRetriever();

    CameraSwitcher getCameraSwitcher();
}
