/*
 * Assembles the app's Dagger component: the Builder collects a required AppModule and an optional
 * EulaModule, and AppComponentImpl turns each binding into a lazily created, cached instance.
 * Every provider field is a DoubleCheck around a SwitchingProvider whose integer id selects the
 * module method to call. That method's arguments come from the other provider fields, so a first
 * request walks the dependency chain and later requests reuse the cached objects. The inject
 * methods push the shared ResourceResolver into scan-mode, layout and info objects, and the
 * accessor methods hand the cached instances to callers.
 */
package com.belritra.demoapp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.belritra.demoapp.camera.CameraRetriever;
import com.belritra.demoapp.camera.CameraSwitcher;
import com.belritra.demoapp.eula.EulaModule;
import com.belritra.demoapp.eula.EulaModule_ProvidesEulaRepositoryFactory;
import com.belritra.demoapp.eula.EulaModule_ProvidesEulaUseCaseFactory;
import com.belritra.demoapp.eula.EulaRepository;
import com.belritra.demoapp.eula.EulaUseCase;
import com.belritra.demoapp.logger.Logger;
import com.belritra.demoapp.modes.ScanModeUnknown;
import com.belritra.demoapp.modes.ScanModeUnknown_MembersInjector;
import com.belritra.demoapp.modes.labelscan.ScanModeLabelScanning;
import com.belritra.demoapp.modes.labelscan.ScanModeLabelScanning_MembersInjector;
import com.belritra.demoapp.modes.oneofmany.ScanModeOneOfMany;
import com.belritra.demoapp.modes.oneofmany.ScanModeOneOfMany_MembersInjector;
import com.belritra.demoapp.modes.others.ScanMode2DCodes;
import com.belritra.demoapp.modes.others.ScanMode2DCodes_MembersInjector;
import com.belritra.demoapp.modes.others.ScanModeDPM;
import com.belritra.demoapp.modes.others.ScanModeDPM_MembersInjector;
import com.belritra.demoapp.modes.others.ScanModeDotCode;
import com.belritra.demoapp.modes.others.ScanModeDotCode_MembersInjector;
import com.belritra.demoapp.modes.others.ScanModeIndustrial1D;
import com.belritra.demoapp.modes.others.ScanModeIndustrial1D_MembersInjector;
import com.belritra.demoapp.modes.others.ScanModePostalCodes;
import com.belritra.demoapp.modes.others.ScanModePostalCodes_MembersInjector;
import com.belritra.demoapp.modes.others.ScanModeQrCodes;
import com.belritra.demoapp.modes.others.ScanModeQrCodes_MembersInjector;
import com.belritra.demoapp.modes.others.ScanModeRetail1D;
import com.belritra.demoapp.modes.others.ScanModeRetail1D_MembersInjector;
import com.belritra.demoapp.modes.others.gs1code.ScanModeAnyCode;
import com.belritra.demoapp.modes.others.gs1code.ScanModeAnyCode_MembersInjector;
import com.belritra.demoapp.overview.NewModeLayout;
import com.belritra.demoapp.overview.NewModeLayout_MembersInjector;
import com.belritra.demoapp.scan.CompositeTypeInfo;
import com.belritra.demoapp.scan.CompositeTypeInfo_MembersInjector;
import com.belritra.demoapp.scan.SymbologyInfo;
import com.belritra.demoapp.scan.SymbologyInfo_MembersInjector;
import com.belritra.demoapp.storage.DatabaseConnection;
import com.belritra.demoapp.storage.ResultItemStore;
import com.belritra.demoapp.utility.ParserResultFormatter;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {
  // Private constructor: the class only holds builder() and its nested types.
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder, so separate builds yield separate components with separate
  // caches.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required; build() fails if this was never set.
     */
    private AppModule appModule;

    /**
     * Optional; build() substitutes a default instance when it is left null.
     */
    private EulaModule eulaModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws on a null module here instead of deferring the failure to build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder eulaModule(EulaModule eulaModule) {
      this.eulaModule = Preconditions.checkNotNull(eulaModule);
      return this;
    }

    /**
     * Fails if appModule was never set, since most bindings call into it. Calling build() twice
     * yields two independent components that share the same module objects.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // The default is written back to the builder, so a later build() reuses the same EulaModule.
      if (eulaModule == null) {
        this.eulaModule = new EulaModule();
      }
      return new AppComponentImpl(appModule, eulaModule);
    }
  }

  // Holds the modules and one cached provider per binding; every public method reads only these
  // provider fields.
  private static final class AppComponentImpl implements AppComponent {
    private final AppModule appModule;

    private final EulaModule eulaModule;

    /**
     * A field initializer runs before the constructor body, so this self-reference is already
     * non-null when initialize passes it to each SwitchingProvider.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * The provider fields are package-private so SwitchingProvider.get can read them directly;
     * each stays null until initialize runs, so no provider may be queried before the constructor
     * returns.
     */
    Provider<Context> provideApplicationContextProvider;

    Provider<ResourceResolver> provideResourceResolverProvider;

    Provider<ToastManager> provideToastManagerProvider;

    Provider<Gson> provideGsonProvider;

    Provider<DatabaseConnection> provideDatabaseConnectionProvider;

    Provider<ResultItemStore> provideResultItemStoreProvider;

    Provider<ParserResultFormatter> provideParserResultFormatterProvider;

    Provider<SharedPreferences> providesGlobalSharedPreferencesProvider;

    Provider<GlobalPref> provideGlobalPrefProvider;

    Provider<EulaRepository> providesEulaRepositoryProvider;

    Provider<EulaUseCase> providesEulaUseCaseProvider;

    Provider<String> providesDeviceIdProvider;

    Provider<String> providesAppKeyToUploadProvider;

    Provider<FirebaseCrashlytics> providesFirebaseCrashlyticsProvider;

    Provider<Logger> providesLoggerProvider;

    Provider<CameraSwitcher> providesCameraSwitcherProvider;

    Provider<CameraRetriever> providesCameraRetrieverProvider;

    AppComponentImpl(AppModule appModuleParam, EulaModule eulaModuleParam) {
      this.appModule = appModuleParam;
      this.eulaModule = eulaModuleParam;
      // The modules are stored first, because SwitchingProvider reads appModule and eulaModule
      // through the back-reference whenever a provider is queried.
      initialize(appModuleParam, eulaModuleParam);
    }

    private void initialize(final AppModule appModuleParam, final EulaModule eulaModuleParam) {
      // DoubleCheck memoizes: the first get() calls SwitchingProvider.get, and later calls return
      // that same object, so each binding is a single instance within this component.
      this.provideApplicationContextProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 0));
      this.provideResourceResolverProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 1));
      this.provideToastManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 2));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 3));
      this.provideDatabaseConnectionProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 4));
      this.provideResultItemStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 5));
      this.provideParserResultFormatterProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 6));
      // These ids are not in field order, so each number must match the case in
      // SwitchingProvider.get that builds this type. For example, id 9 builds GlobalPref from the
      // id-10 SharedPreferences and the id-1 ResourceResolver. Because SwitchingProvider reads
      // other fields only when get is called, the assignment order inside this method does not
      // change which dependency is used.
      this.providesGlobalSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 10));
      this.provideGlobalPrefProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 9));
      this.providesEulaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 8));
      this.providesEulaUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 7));
      // Device id and upload key are both Provider<String>, so only the separate fields and ids 11
      // and 12 keep them apart; swapping the ids would still compile and hand out the wrong
      // string.
      this.providesDeviceIdProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 11));
      this.providesAppKeyToUploadProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 12));
      this.providesFirebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 13));
      this.providesLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 14));
      this.providesCameraSwitcherProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 15));
      this.providesCameraRetrieverProvider = DoubleCheck.provider(new SwitchingProvider<>(appComponentImpl, 16));
    }

    /**
     * Sets nothing on the application object; the call has no effect.
     */
    @Override
    public void inject(DemoAppApplication demoAppApplication) {
    }

    /**
     * Each inject overload delegates to a private helper that sets only the resource resolver,
     * passing the same cached instance to every receiver.
     */
    @Override
    public void inject(SymbologyInfo receiver) {
      injectSymbologyInfo(receiver);
    }

    @Override
    public void inject(CompositeTypeInfo receiver) {
      injectCompositeTypeInfo(receiver);
    }

    @Override
    public void inject(NewModeLayout receiver) {
      injectNewModeLayout(receiver);
    }

    @Override
    public void inject(ScanModeRetail1D receiver) {
      injectScanModeRetail1D(receiver);
    }

    @Override
    public void inject(ScanModeIndustrial1D receiver) {
      injectScanModeIndustrial1D(receiver);
    }

    @Override
    public void inject(ScanModeQrCodes receiver) {
      injectScanModeQrCodes(receiver);
    }

    @Override
    public void inject(ScanMode2DCodes receiver) {
      injectScanMode2DCodes(receiver);
    }

    @Override
    public void inject(ScanModeAnyCode receiver) {
      injectScanModeAnyCode(receiver);
    }

    @Override
    public void inject(ScanModeDPM receiver) {
      injectScanModeDPM(receiver);
    }

    @Override
    public void inject(ScanModeDotCode receiver) {
      injectScanModeDotCode(receiver);
    }

    @Override
    public void inject(ScanModePostalCodes receiver) {
      injectScanModePostalCodes(receiver);
    }

    @Override
    public void inject(ScanModeOneOfMany receiver) {
      injectScanModeOneOfMany(receiver);
    }

    @Override
    public void inject(ScanModeLabelScanning receiver) {
      injectScanModeLabelScanning(receiver);
    }

    @Override
    public void inject(ScanModeUnknown receiver) {
      injectScanModeUnknown(receiver);
    }

    /**
     * The accessors return the DoubleCheck-cached instance, so repeated calls and injected fields
     * share one object per component; a first call may build a whole dependency chain.
     */
    @Override
    public Context applicationContext() {
      return provideApplicationContextProvider.get();
    }

    @Override
    public ResourceResolver resourceResolver() {
      return provideResourceResolverProvider.get();
    }

    @Override
    public ToastManager toastManager() {
      return provideToastManagerProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public DatabaseConnection databaseConnection() {
      return provideDatabaseConnectionProvider.get();
    }

    @Override
    public ResultItemStore resultItemStore() {
      return provideResultItemStoreProvider.get();
    }

    @Override
    public ParserResultFormatter parserResultFormatter() {
      return provideParserResultFormatterProvider.get();
    }

    /**
     * A first call traces id 7 to id 8 to id 9, which then needs id 10 (SharedPreferences, built
     * from the id-0 context) and id 1 (ResourceResolver). Everything built along the way stays
     * cached for later requests.
     */
    @Override
    public EulaUseCase eulaUseCase() {
      return providesEulaUseCaseProvider.get();
    }

    @Override
    public GlobalPref globalPref() {
      return provideGlobalPrefProvider.get();
    }

    @Override
    public String providesDeviceId() {
      return providesDeviceIdProvider.get();
    }

    @Override
    public String providesAppKeyToUpload() {
      return providesAppKeyToUploadProvider.get();
    }

    @Override
    public FirebaseCrashlytics getFirebaseCrashlytics() {
      return providesFirebaseCrashlyticsProvider.get();
    }

    /**
     * The Logger is built once from the cached FirebaseCrashlytics (id 13), so getLogger and
     * getFirebaseCrashlytics share one Crashlytics instance.
     */
    @Override
    public Logger getLogger() {
      return providesLoggerProvider.get();
    }

    @Override
    public CameraSwitcher getCameraSwitcher() {
      return providesCameraSwitcherProvider.get();
    }

    @Override
    public CameraRetriever getCameraRetriever() {
      return providesCameraRetrieverProvider.get();
    }

    /**
     * Returns the instance it received after setting its resource resolver; the inject methods
     * ignore the return value.
     */
    private SymbologyInfo injectSymbologyInfo(SymbologyInfo instance) {
      SymbologyInfo_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private CompositeTypeInfo injectCompositeTypeInfo(CompositeTypeInfo instance) {
      CompositeTypeInfo_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private NewModeLayout injectNewModeLayout(NewModeLayout instance) {
      NewModeLayout_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeRetail1D injectScanModeRetail1D(ScanModeRetail1D instance) {
      ScanModeRetail1D_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeIndustrial1D injectScanModeIndustrial1D(ScanModeIndustrial1D instance) {
      ScanModeIndustrial1D_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeQrCodes injectScanModeQrCodes(ScanModeQrCodes instance) {
      ScanModeQrCodes_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanMode2DCodes injectScanMode2DCodes(ScanMode2DCodes instance) {
      ScanMode2DCodes_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeAnyCode injectScanModeAnyCode(ScanModeAnyCode instance) {
      ScanModeAnyCode_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeDPM injectScanModeDPM(ScanModeDPM instance) {
      ScanModeDPM_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeDotCode injectScanModeDotCode(ScanModeDotCode instance) {
      ScanModeDotCode_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModePostalCodes injectScanModePostalCodes(ScanModePostalCodes instance) {
      ScanModePostalCodes_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeOneOfMany injectScanModeOneOfMany(ScanModeOneOfMany instance) {
      ScanModeOneOfMany_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeLabelScanning injectScanModeLabelScanning(ScanModeLabelScanning instance) {
      ScanModeLabelScanning_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    private ScanModeUnknown injectScanModeUnknown(ScanModeUnknown instance) {
      ScanModeUnknown_MembersInjector.injectResourceResolver(instance, provideResourceResolverProvider.get());
      return instance;
    }

    /**
     * One Provider class serves all 17 bindings. The id chosen in initialize picks which module
     * method get() calls, and the back-reference gives access to the modules and to the other
     * cached providers for arguments.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      /**
       * Valid ids are 0 through 16; any other value reaches the default branch.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The unchecked cast trusts that the id matches the field's declared type. A mismatched id
        // surfaces as a ClassCastException where the value is used, not here.
        switch (id) {
          case 0: // com.belritra.demoapp.AppModule_ProvideApplicationContextFactory 
          // The context needs no other binding, so it is the root that many other cases reach
          // first.
          return (T) AppModule_ProvideApplicationContextFactory.provideApplicationContext(appComponentImpl.appModule);

          case 1: // com.belritra.demoapp.AppModule_ProvideResourceResolverFactory 
          // Dependencies are fetched through the cached providers rather than by calling the
          // module again, so this case shares the context built for case 0.
          return (T) AppModule_ProvideResourceResolverFactory.provideResourceResolver(appComponentImpl.appModule, appComponentImpl.provideApplicationContextProvider.get());

          case 2: // com.belritra.demoapp.AppModule_ProvideToastManagerFactory 
          return (T) AppModule_ProvideToastManagerFactory.provideToastManager(appComponentImpl.appModule, appComponentImpl.provideApplicationContextProvider.get(), appComponentImpl.provideResourceResolverProvider.get());

          case 3: // com.belritra.demoapp.AppModule_ProvideGsonFactory 
          return (T) AppModule_ProvideGsonFactory.provideGson(appComponentImpl.appModule);

          case 4: // com.belritra.demoapp.AppModule_ProvideDatabaseConnectionFactory 
          return (T) AppModule_ProvideDatabaseConnectionFactory.provideDatabaseConnection(appComponentImpl.appModule, appComponentImpl.provideApplicationContextProvider.get());

          case 5: // com.belritra.demoapp.AppModule_ProvideResultItemStoreFactory 
          // Uses the single cached DatabaseConnection, so the store and databaseConnection() see
          // the same connection.
          return (T) AppModule_ProvideResultItemStoreFactory.provideResultItemStore(appComponentImpl.appModule, appComponentImpl.provideDatabaseConnectionProvider.get());

          case 6: // com.belritra.demoapp.AppModule_ProvideParserResultFormatterFactory 
          return (T) AppModule_ProvideParserResultFormatterFactory.provideParserResultFormatter(appComponentImpl.appModule);

          case 7: // com.belritra.demoapp.eula.EulaModule_ProvidesEulaUseCaseFactory 
          // The EulaModule bindings read eulaModule, which build() guarantees is non-null.
          return (T) EulaModule_ProvidesEulaUseCaseFactory.providesEulaUseCase(appComponentImpl.eulaModule, appComponentImpl.providesEulaRepositoryProvider.get());

          case 8: // com.belritra.demoapp.eula.EulaModule_ProvidesEulaRepositoryFactory 
          return (T) EulaModule_ProvidesEulaRepositoryFactory.providesEulaRepository(appComponentImpl.eulaModule, appComponentImpl.provideGlobalPrefProvider.get());

          case 9: // com.belritra.demoapp.AppModule_ProvideGlobalPrefFactory 
          return (T) AppModule_ProvideGlobalPrefFactory.provideGlobalPref(appComponentImpl.appModule, appComponentImpl.providesGlobalSharedPreferencesProvider.get(), appComponentImpl.provideResourceResolverProvider.get());

          case 10: // com.belritra.demoapp.AppModule_ProvidesGlobalSharedPreferencesFactory 
          return (T) AppModule_ProvidesGlobalSharedPreferencesFactory.providesGlobalSharedPreferences(appComponentImpl.appModule, appComponentImpl.provideApplicationContextProvider.get());

          case 11: // com.belritra.demoapp.AppModule_ProvidesDeviceIdFactory 
          return (T) AppModule_ProvidesDeviceIdFactory.providesDeviceId(appComponentImpl.appModule, appComponentImpl.provideResourceResolverProvider.get());

          case 12: // com.belritra.demoapp.AppModule_ProvidesAppKeyToUploadFactory 
          return (T) AppModule_ProvidesAppKeyToUploadFactory.providesAppKeyToUpload(appComponentImpl.appModule);

          case 13: // com.belritra.demoapp.AppModule_ProvidesFirebaseCrashlyticsFactory 
          return (T) AppModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(appComponentImpl.appModule);

          case 14: // com.belritra.demoapp.AppModule_ProvidesLoggerFactory 
          // Reuses the static method of AppModule_ProvidesLoggerFactory, so its non-null check
          // also applies here.
          return (T) AppModule_ProvidesLoggerFactory.providesLogger(appComponentImpl.appModule, appComponentImpl.providesFirebaseCrashlyticsProvider.get());

          case 15: // com.belritra.demoapp.AppModule_ProvidesCameraSwitcherFactory 
          return (T) AppModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(appComponentImpl.appModule);

          case 16: // com.belritra.demoapp.AppModule_ProvidesCameraRetrieverFactory 
          return (T) AppModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(appComponentImpl.appModule);

          // The AssertionError carries the unknown id as its message.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
