/*
 * Builds and wires the activity-level object graph. A Builder collects an ActivityModule and an
 * AppComponent, and build() checks that both are set before creating ActivityComponentImpl. That
 * implementation supplies contexts and fills the fields of view models, fragments and the main
 * activity through their members injectors. App-wide objects are fetched from the AppComponent and
 * null-checked on every use. Four activity-level objects (context, activity, camera permission
 * repository, camera repository) are created lazily, once per component, by a SwitchingProvider
 * wrapped in DoubleCheck. Helpers such as the error listener, parser helper, capture use case and
 * navigator are built fresh for each injection.
 */
package com.belritra.demoapp.base;

import android.app.Activity;
import android.content.Context;

import com.belritra.demoapp.AppComponent;
import com.belritra.demoapp.MainActivity;
import com.belritra.demoapp.MainActivity_MembersInjector;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.history.HistoryFragmentViewModel;
import com.belritra.demoapp.history.HistoryFragmentViewModel_MembersInjector;
import com.belritra.demoapp.idscanning.camera.CameraPermissionRepository;
import com.belritra.demoapp.idscanning.camera.CameraRepository;
import com.belritra.demoapp.idscanning.camera.CameraRepository_Factory;
import com.belritra.demoapp.idscanning.camera.CameraRepository_MembersInjector;
import com.belritra.demoapp.list.BarcodeParserHelper;
import com.belritra.demoapp.modes.idscanning.domain.IdCaptureUseCase;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment_MembersInjector;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_MembersInjector;
import com.belritra.demoapp.modes.idscanning.view.result.IdScanningResultFragment;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragment;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel_MembersInjector;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel_MembersInjector;
import com.belritra.demoapp.overview.OverviewFragmentViewModel;
import com.belritra.demoapp.preferences.PrefFragmentViewModel;
import com.belritra.demoapp.preferences.PrefFragmentViewModel_MembersInjector;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsNavigator;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Private so the class only serves as a static entry point; components are made through
  // builder().
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    // Each call returns a new Builder whose fields start null, so both required setters must be
    // called on it before build().
    return new Builder();
  }

  public static final class Builder {
    /**
     * Required: build() fails if this is still null.
     */
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument throws here, at the setter, rather than later in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder localIdScanningModule(LocalIdScanningModule localIdScanningModule) {
      Preconditions.checkNotNull(localIdScanningModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class; the
      // module is checked before the app component, so if both are missing the module is reported.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() call makes an independent component, so the memoized providers inside are
      // shared only within one component, never across two builds.
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Self reference handed to each SwitchingProvider so its get() can reach this component's
     * fields and helper methods.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Source of app-wide bindings; it is queried on each use instead of having its results cached
     * here.
     */
    private final AppComponent appComponent;

    /**
     * Assigned in initialize(); each of these four providers is a DoubleCheck, so the first get()
     * creates the object and later calls return that same instance.
     */
    private Provider<Context> provideContextProvider;

    private Provider<Activity> provideActivityProvider;

    private Provider<CameraPermissionRepository> cameraPermissionRepositoryProvider;

    private Provider<CameraRepository> cameraRepositoryProvider;

    /**
     * Read only by SwitchingProvider cases 0 and 2, when the context or activity is first
     * requested.
     */
    private final ActivityModule activityModule;

    ActivityComponentImpl(ActivityModule activityModuleParam,
        AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      this.activityModule = activityModuleParam;
      // Both fields are assigned before initialize(). The providers it creates do not touch the
      // module until their first get(), so construction itself never calls into ActivityModule.
      initialize(activityModuleParam, appComponentParam);

    }

    /**
     * A new listener is built on every call. checkNotNullFromComponent throws a
     * NullPointerException if the app component returns null for its crash reporter.
     */
    private ContextStatusErrorListener contextStatusErrorListener() {
      return new ContextStatusErrorListener(Preconditions.checkNotNullFromComponent(appComponent.getFirebaseCrashlytics()));
    }

    /**
     * A new parser helper is built per call, around the app component's resource resolver.
     */
    private BarcodeParserHelper barcodeParserHelper() {
      return new BarcodeParserHelper(Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
    }

    private IdCaptureUseCase idCaptureUseCase() {
      // The use case itself is new on every call, but its two repositories come from memoized
      // providers. Every use case from this component therefore shares one CameraRepository and
      // one CameraPermissionRepository. The context passed is the application context, not the
      // activity context.
      return new IdCaptureUseCase(cameraRepositoryProvider.get(), cameraPermissionRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.applicationContext()));
    }

    private PrivacyAndTermsNavigator privacyAndTermsNavigator() {
      // The navigator receives the same cached Activity used by the camera permission repository.
      return new PrivacyAndTermsNavigator(provideActivityProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final AppComponent appComponentParam) {
      // Each id selects a case in SwitchingProvider.get(). The ids are not in assignment order
      // (context 0, activity 2, permission 1, camera 3), so changing one here without the matching
      // case breaks the mapping.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(activityComponentImpl, 0));
      this.provideActivityProvider = DoubleCheck.provider(new SwitchingProvider<Activity>(activityComponentImpl, 2));
      // Case 1 reads provideActivityProvider only when get() runs, after initialize() has
      // finished. That is why it may be assigned here after the activity provider, and it reuses
      // the same cached Activity.
      this.cameraPermissionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CameraPermissionRepository>(activityComponentImpl, 1));
      this.cameraRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CameraRepository>(activityComponentImpl, 3));
    }

    @Override
    public Context context() {
      // Returns the app component's application context. activityContext() below instead returns
      // the context taken from ActivityModule.
      return Preconditions.checkNotNullFromComponent(appComponent.applicationContext());
    }

    @Override
    public Context activityContext() {
      // Memoized: the module's provideContext runs once per component.
      return provideContextProvider.get();
    }

    /**
     * OverviewFragmentViewModel has no injected members here, so this call does nothing.
     */
    @Override
    public void inject(OverviewFragmentViewModel overviewFragmentViewModel) {
    }

    @Override
    public void inject(PrefFragmentViewModel prefFragmentViewModel) {
      // Delegates to the helper below; the returned instance is ignored because fields are set in
      // place.
      injectPrefFragmentViewModel(prefFragmentViewModel);
    }

    @Override
    public void inject(ScanFragmentViewModel scanFragmentViewModel) {
      injectScanFragmentViewModel(scanFragmentViewModel);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(HistoryFragmentViewModel historyFragmentViewModel) {
      injectHistoryFragmentViewModel(historyFragmentViewModel);
    }

    /**
     * No members are injected into OneOfManyScanFragment; only its view model has an injector
     * below.
     */
    @Override
    public void inject(OneOfManyScanFragment oneOfManyScanFragment) {
    }

    @Override
    public void inject(LabelScanFragmentViewModel labelScanFragmentViewModel) {
      injectLabelScanFragmentViewModel(labelScanFragmentViewModel);
    }

    @Override
    public void inject(OneOfManyScanFragmentViewModel oneOfManyScanFragmentViewModel) {
      injectOneOfManyScanFragmentViewModel(oneOfManyScanFragmentViewModel);
    }

    @Override
    public void inject(ScanParserableDataViewModel scanParserableDataViewModel) {
      injectScanParserableDataViewModel(scanParserableDataViewModel);
    }

    @Override
    public void inject(IdScanningViewModel idScanningViewModel) {
      injectIdScanningViewModel(idScanningViewModel);
    }

    @Override
    public void inject(IdScanningFragment idScanningFragment) {
      injectIdScanningFragment(idScanningFragment);
    }

    @Override
    public void inject(PrivacyAndTermsViewModel privacyAndTermsViewModel) {
      injectPrivacyAndTermsViewModel(privacyAndTermsViewModel);
    }

    /**
     * No members are injected for IdScanningResultFragment, so this call does nothing.
     */
    @Override
    public void inject(IdScanningResultFragment idScanningResultFragment) {
    }

    private PrefFragmentViewModel injectPrefFragmentViewModel(
        PrefFragmentViewModel instance) {
      PrefFragmentViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      return instance;
    }

    /**
     * Sets seven fields in order. The crash reporter is fetched twice: once inside the new error
     * listener and once for the direct field.
     */
    private ScanFragmentViewModel injectScanFragmentViewModel(ScanFragmentViewModel instance) {
      // The activity context from the memoized provider, so every scan view model from this
      // component gets the same Context instance.
      ScanFragmentViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
      ScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      ScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, Preconditions.checkNotNullFromComponent(appComponent.globalPref()));
      ScanFragmentViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListener());
      ScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseCrashlytics()));
      ScanFragmentViewModel_MembersInjector.injectCameraSwitcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraSwitcher()));
      ScanFragmentViewModel_MembersInjector.injectCameraRetriever(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraRetriever()));
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // This is the same memoized instance that IdCaptureUseCase receives, so permission state
      // held in it is shared between MainActivity and ID scanning.
      MainActivity_MembersInjector.injectCameraPermissionRepository(instance, cameraPermissionRepositoryProvider.get());
      MainActivity_MembersInjector.injectGlobalPref(instance, Preconditions.checkNotNullFromComponent(appComponent.globalPref()));
      MainActivity_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      return instance;
    }

    private HistoryFragmentViewModel injectHistoryFragmentViewModel(
        HistoryFragmentViewModel instance) {
      HistoryFragmentViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      return instance;
    }

    /**
     * Same wiring as ScanFragmentViewModel except that no GlobalPref field is set.
     */
    private LabelScanFragmentViewModel injectLabelScanFragmentViewModel(
        LabelScanFragmentViewModel instance) {
      LabelScanFragmentViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
      LabelScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      LabelScanFragmentViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListener());
      LabelScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseCrashlytics()));
      LabelScanFragmentViewModel_MembersInjector.injectCameraSwitcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraSwitcher()));
      LabelScanFragmentViewModel_MembersInjector.injectCameraRetriever(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraRetriever()));
      return instance;
    }

    private OneOfManyScanFragmentViewModel injectOneOfManyScanFragmentViewModel(
        OneOfManyScanFragmentViewModel instance) {
      OneOfManyScanFragmentViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
      OneOfManyScanFragmentViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      OneOfManyScanFragmentViewModel_MembersInjector.injectGlobalPref(instance, Preconditions.checkNotNullFromComponent(appComponent.globalPref()));
      OneOfManyScanFragmentViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListener());
      OneOfManyScanFragmentViewModel_MembersInjector.injectCrashlytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseCrashlytics()));
      OneOfManyScanFragmentViewModel_MembersInjector.injectCameraSwitcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraSwitcher()));
      OneOfManyScanFragmentViewModel_MembersInjector.injectCameraRetriever(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraRetriever()));
      return instance;
    }

    private ScanParserableDataViewModel injectScanParserableDataViewModel(
        ScanParserableDataViewModel instance) {
      ScanParserableDataViewModel_MembersInjector.injectContext(instance, provideContextProvider.get());
      ScanParserableDataViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      ScanParserableDataViewModel_MembersInjector.injectGlobalPref(instance, Preconditions.checkNotNullFromComponent(appComponent.globalPref()));
      ScanParserableDataViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListener());
      ScanParserableDataViewModel_MembersInjector.injectCrashlytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseCrashlytics()));
      ScanParserableDataViewModel_MembersInjector.injectCameraSwitcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraSwitcher()));
      ScanParserableDataViewModel_MembersInjector.injectCameraRetriever(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraRetriever()));
      // The only injection here that uses BarcodeParserHelper; a new one is made for each view
      // model.
      ScanParserableDataViewModel_MembersInjector.injectParserHelper(instance, barcodeParserHelper());
      return instance;
    }

    /**
     * Reached only from SwitchingProvider case 3. The repository is constructed with the crash
     * reporter first, and the camera switcher and retriever fields are set afterward, so they are
     * still unset while its constructor runs.
     */
    private CameraRepository injectCameraRepository(CameraRepository instance) {
      CameraRepository_MembersInjector.injectCameraSwitcher(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraSwitcher()));
      CameraRepository_MembersInjector.injectCameraRetriever(instance, Preconditions.checkNotNullFromComponent(appComponent.getCameraRetriever()));
      return instance;
    }

    private IdScanningViewModel injectIdScanningViewModel(IdScanningViewModel instance) {
      IdScanningViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      // The use case is fresh for each view model, but the repositories inside it are the
      // component-wide cached ones.
      IdScanningViewModel_MembersInjector.injectIdCaptureUseCase(instance, idCaptureUseCase());
      IdScanningViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListener());
      return instance;
    }

    private IdScanningFragment injectIdScanningFragment(IdScanningFragment instance) {
      // Only the crash reporter is injected into this fragment.
      IdScanningFragment_MembersInjector.injectCrashlytics(instance, Preconditions.checkNotNullFromComponent(appComponent.getFirebaseCrashlytics()));
      return instance;
    }

    private PrivacyAndTermsViewModel injectPrivacyAndTermsViewModel(
        PrivacyAndTermsViewModel instance) {
      PrivacyAndTermsViewModel_MembersInjector.injectResourceResolver(instance, Preconditions.checkNotNullFromComponent(appComponent.resourceResolver()));
      // A new navigator per view model, each wrapping the component's single cached Activity.
      PrivacyAndTermsViewModel_MembersInjector.injectNavigator(instance, privacyAndTermsNavigator());
      return instance;
    }

    /**
     * A single provider class serves four bindings, chosen by id. It creates a new object on each
     * get(), and the DoubleCheck wrapper in initialize() is what makes the result a per-component
     * singleton.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ActivityComponentImpl activityComponentImpl;

      private final int id;

      SwitchingProvider(ActivityComponentImpl activityComponentImpl, int id) {
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Example: the first cameraRepositoryProvider.get() passes through DoubleCheck to id 3,
        // which builds and injects a CameraRepository. A second get() returns the stored object
        // without reaching this switch.
        switch (id) {
          case 0: // android.content.Context
          return (T) ActivityModule_ProvideContextFactory.provideContext(activityComponentImpl.activityModule);

          case 1: // com.belritra.demoapp.idscanning.camera.CameraPermissionRepository
          return (T) new CameraPermissionRepository(activityComponentImpl.provideActivityProvider.get());

          case 2: // android.app.Activity
          return (T) ActivityModule_ProvideActivityFactory.provideActivity(activityComponentImpl.activityModule);

          case 3: // com.belritra.demoapp.idscanning.camera.CameraRepository
          return (T) activityComponentImpl.injectCameraRepository(CameraRepository_Factory.newInstance(Preconditions.checkNotNullFromComponent(activityComponentImpl.appComponent.getFirebaseCrashlytics())));

          // Only ids 0 to 3 are created in initialize(); any other value throws an AssertionError
          // carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
