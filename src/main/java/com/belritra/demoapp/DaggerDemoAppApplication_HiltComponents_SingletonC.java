/*
 * Wires the app's object graph as a tree of Hilt components. A singleton root is built once
 * through Builder. Below it sits an activity-retained component, and under that the activity,
 * fragment, view, view-with-fragment and ViewModel components; a service component hangs directly
 * off the root. Each child keeps references to its ancestors and reaches shared objects through
 * them, as when FragmentCImpl asks singletonCImpl for the SnackbarManager. Each component has a
 * SwitchingProvider that maps an integer id to one construction recipe, and providers wrapped in
 * DoubleCheck build once per component and then return the cached object.
 */
package com.belritra.demoapp;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.belritra.demoapp.about.AboutFragment;
import com.belritra.demoapp.about.AboutFragmentViewModel;
import com.belritra.demoapp.about.AboutFragmentViewModel_HiltModules;
import com.belritra.demoapp.about.AboutFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.about.AboutFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.about.AboutFragment_MembersInjector;
import com.belritra.demoapp.api.ApiModule;
import com.belritra.demoapp.api.ApiModule_ProvidesFirebaseCrashlyticsFactory;
import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.common.ClipboardHelper;
import com.belritra.demoapp.common.BelritraUtilModule;
import com.belritra.demoapp.common.BelritraUtilModule_ProvideIntentUtilsFactory;
import com.belritra.demoapp.common.BelritraUtilModule_ProvideResourceResolverFactory;
import com.belritra.demoapp.common.BelritraUtilModule_ProvideSnackbarManagerFactory;
import com.belritra.demoapp.currentmode.CurrentModeModule;
import com.belritra.demoapp.currentmode.CurrentModeModule_ProvideCurrentModeReaderFactory;
import com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider;
import com.belritra.demoapp.di.AppSingletonModule;
import com.belritra.demoapp.di.AppSingletonModule_ProvideGlobalPrefFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvideGlobalSharedPreferencesFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvideResourceResolverFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvideToastManagerFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvidesEulaRepositoryFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvidesEulaStateChangerUseCaseFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvidesEulaStateCheckerUseCaseFactory;
import com.belritra.demoapp.di.AppSingletonModule_ProvidesEulaUseCaseFactory;
import com.belritra.demoapp.di.BatchInventoryModule;
import com.belritra.demoapp.di.BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory;
import com.belritra.demoapp.di.BatchInventoryModule_ProvideRegexPreferenceFactory;
import com.belritra.demoapp.di.BatchInventoryModule_ProvideSharedPreferencesFactory;
import com.belritra.demoapp.di.BatchInventorySettingsModule;
import com.belritra.demoapp.di.BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory;
import com.belritra.demoapp.eula.EulaActivity;
import com.belritra.demoapp.eula.EulaRepository;
import com.belritra.demoapp.eula.EulaStateChangerUseCase;
import com.belritra.demoapp.eula.EulaStateCheckerUseCase;
import com.belritra.demoapp.eula.EulaUseCase;
import com.belritra.demoapp.eula.EulaViewModel;
import com.belritra.demoapp.eula.EulaViewModel_HiltModules;
import com.belritra.demoapp.eula.EulaViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.eula.EulaViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.history.HistoryFragment;
import com.belritra.demoapp.history.HistoryFragmentViewModel;
import com.belritra.demoapp.history.HistoryFragmentViewModel_HiltModules;
import com.belritra.demoapp.history.HistoryFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.history.HistoryFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.list.BarcodeParserHelper;
import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySettingsProvider;
import com.belritra.demoapp.modes.batchinventory.data.BatchInventorySymbologySettingsProvider;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryFragment;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryFragment_MembersInjector;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder_Factory;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder_MembersInjector;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventorySettingsFragment;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventorySettingsFragment_MembersInjector;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel_HiltModules;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.modes.idscanning.domain.IdCaptureUseCase;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment_MembersInjector;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_Factory;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_HiltModules;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_MembersInjector;
import com.belritra.demoapp.modes.idscanning.view.result.IdScanningResultFragment;
import com.belritra.demoapp.modes.labelscan.LabelScanFragment;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel_HiltModules;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.modes.listbuilding.data.ListBuildingSymbologySettingsProvider;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingModule;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingModule_ProvideRegexPreferenceFactory;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingModule_ProvideSharedPreferencesFactory;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingSettingsModule;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingFragment;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingFragment_MembersInjector;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingPreferenceBuilder;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingPreferenceBuilder_Factory;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingPreferenceBuilder_MembersInjector;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingSettingsFragment;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingSettingsFragment_MembersInjector;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel_HiltModules;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragment;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel_HiltModules;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.modes.others.ScanFragment;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel_HiltModules;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataFragment;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel_HiltModules;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.overview.OverviewFragment;
import com.belritra.demoapp.overview.OverviewFragmentViewModel;
import com.belritra.demoapp.overview.OverviewFragmentViewModel_HiltModules;
import com.belritra.demoapp.overview.OverviewFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.overview.OverviewFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.overview.OverviewFragment_MembersInjector;
import com.belritra.demoapp.preferences.PrefFragment;
import com.belritra.demoapp.preferences.PrefFragmentViewModel;
import com.belritra.demoapp.preferences.PrefFragmentViewModel_HiltModules;
import com.belritra.demoapp.preferences.PrefFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.preferences.PrefFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.preferences.SharedPreferenceStringProperty;
import com.belritra.demoapp.preferences.core.PreferenceBuilder;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsFragment;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsFragment_MembersInjector;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel_HiltModules;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.scanning.camera.CameraProvider;
import com.belritra.demoapp.scanning.camera.CameraRepository;
import com.belritra.demoapp.scanning.camera.CameraRepository_Factory;
import com.belritra.demoapp.scanning.camera.CameraRepository_MembersInjector;
import com.belritra.demoapp.scanning.di.CameraModule;
import com.belritra.demoapp.scanning.di.CameraModule_ProvideCameraSettingsProviderFactory;
import com.belritra.demoapp.scanning.di.CameraModule_ProvidesCameraRetrieverFactory;
import com.belritra.demoapp.scanning.di.CameraModule_ProvidesCameraSwitcherFactory;
import com.belritra.demoapp.splash.SplashActivity;
import com.belritra.demoapp.splash.SplashViewModel;
import com.belritra.demoapp.splash.SplashViewModel_HiltModules;
import com.belritra.demoapp.splash.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.belritra.demoapp.splash.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.belritra.demoapp.utility.ResourceResolver;
import com.belritra.demoapp.utility.ToastManager;
import com.belritra.utils.IntentUtils;
import com.belritra.utils.ui.SnackbarManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

/**
 * Entry point that exposes only the static builder(). The private constructor keeps this outer
 * class from being instantiated, and all state lives in the nested component implementations.
 */
public final class DaggerDemoAppApplication_HiltComponents_SingletonC {
  private DaggerDemoAppApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder, so two builders that both call build() produce two
   * independent singleton graphs with separate cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules the root component needs before build(). Every setter returns this so
   * calls can be chained, and setting the same module twice keeps only the last instance.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppSingletonModule appSingletonModule;

    private ApplicationContextModule applicationContextModule;

    private BatchInventoryModule batchInventoryModule;

    private CurrentModeModule currentModeModule;

    private ListBuildingModule listBuildingModule;

    private BelritraUtilModule belritraUtilModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so passing null cannot
      // clear a module and fall back to the default instance made in build().
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appSingletonModule(AppSingletonModule appSingletonModule) {
      this.appSingletonModule = Preconditions.checkNotNull(appSingletonModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder batchInventoryModule(BatchInventoryModule batchInventoryModule) {
      this.batchInventoryModule = Preconditions.checkNotNull(batchInventoryModule);
      return this;
    }

    public Builder currentModeModule(CurrentModeModule currentModeModule) {
      this.currentModeModule = Preconditions.checkNotNull(currentModeModule);
      return this;
    }

    public Builder listBuildingModule(ListBuildingModule listBuildingModule) {
      this.listBuildingModule = Preconditions.checkNotNull(listBuildingModule);
      return this;
    }

    public Builder belritraUtilModule(BelritraUtilModule belritraUtilModule) {
      this.belritraUtilModule = Preconditions.checkNotNull(belritraUtilModule);
      return this;
    }

    /**
     * Fills every module left unset with a new instance from its no-argument constructor, except
     * ApplicationContextModule, which has no default. The result is the SingletonCImpl that all
     * other components descend from.
     */
    public DemoAppApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appSingletonModule == null) {
        this.appSingletonModule = new AppSingletonModule();
      }
      // If applicationContextModule(...) was never called, this throws IllegalStateException and
      // no component is built. Every binding that needs a Context or the Application object
      // depends on the module supplied here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (batchInventoryModule == null) {
        this.batchInventoryModule = new BatchInventoryModule();
      }
      if (currentModeModule == null) {
        this.currentModeModule = new CurrentModeModule();
      }
      if (listBuildingModule == null) {
        this.listBuildingModule = new ListBuildingModule();
      }
      if (belritraUtilModule == null) {
        this.belritraUtilModule = new BelritraUtilModule();
      }
      // The modules are passed in the order of SingletonCImpl's constructor parameters. From then
      // on, every descendant component reads them through singletonCImpl.
      return new SingletonCImpl(apiModule, appSingletonModule, applicationContextModule, batchInventoryModule, currentModeModule, listBuildingModule, belritraUtilModule);
    }
  }

  /**
   * Creates the activity-retained component under the singleton. A SavedStateHandleHolder must be
   * set through savedStateHandleHolder(...) before build() is called.
   */
  private static final class ActivityRetainedCBuilder implements DemoAppApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was skipped. The holder is
      // then handed to the new ActivityRetainedCImpl's initialize step.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one fragment component for one Fragment. It carries the singleton, retained and
   * activity components so the new FragmentCImpl can reach their bindings without looking them up
   * again.
   */
  private static final class FragmentCBuilder implements DemoAppApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.FragmentC build() {
      // fragment(...) must be called before build(); otherwise this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // New BatchInventorySettingsModule and ListBuildingSettingsModule instances are created for
      // every fragment component, so no two fragments share a settings module object.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, new BatchInventorySettingsModule(), new ListBuildingSettingsModule(), fragment);
    }
  }

  /**
   * Builder for a component tied to a View hosted inside a fragment. It needs all three ancestor
   * components plus the view itself.
   */
  private static final class ViewWithFragmentCBuilder implements DemoAppApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was not called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder, but for views attached directly to an activity, so it
   * has no fragment component parent.
   */
  private static final class ViewCBuilder implements DemoAppApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException when view(...) was not called, exactly as in the
      // fragment-hosted variant.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds a ViewModel component. It hangs off the activity-retained component and holds no
   * ActivityCImpl or FragmentCImpl, so its recipes can use only singleton-level objects and its
   * own CameraModule.
   */
  private static final class ViewModelCBuilder implements DemoAppApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.ViewModelC build() {
      // Both the SavedStateHandle and the ViewModelLifecycle are required. Missing either one
      // throws IllegalStateException before any ViewModelCImpl exists.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new CameraModule is created for each ViewModel component, so the camera switcher,
      // retriever and settings provider come from a module instance owned by that component alone.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new CameraModule(), savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Service component builder. Services sit directly under the singleton and must supply the
   * Service instance before build().
   */
  private static final class ServiceCBuilder implements DemoAppApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was not called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Stores references to its four ancestors and defines no providers or injection methods of its
   * own.
   */
  private static final class ViewWithFragmentCImpl extends DemoAppApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment-level component that member-injects the app's fragments. It caches only its two
   * preference builders through DoubleCheck. Everything else it hands out either comes from
   * singletonCImpl's cached providers or, as with ClipboardHelper, is built fresh on each
   * injection.
   */
  private static final class FragmentCImpl extends DemoAppApplication_HiltComponents.FragmentC {
    private final BatchInventorySettingsModule batchInventorySettingsModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private final ListBuildingSettingsModule listBuildingSettingsModule;

    private final Fragment fragment;

    /**
     * After initialize, the first get() builds the BatchInventoryPreferenceBuilder for this
     * component's fragment, and later calls return that same object for the life of this fragment
     * component.
     */
    private Provider<BatchInventoryPreferenceBuilder> batchInventoryPreferenceBuilderProvider;

    /**
     * Cached the same way as the batch inventory builder, but through id 1 of the nested
     * SwitchingProvider.
     */
    private Provider<ListBuildingPreferenceBuilder> listBuildingPreferenceBuilderProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        BatchInventorySettingsModule batchInventorySettingsModuleParam,
        ListBuildingSettingsModule listBuildingSettingsModuleParam, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.batchInventorySettingsModule = batchInventorySettingsModuleParam;
      this.fragment = fragmentParam;
      this.listBuildingSettingsModule = listBuildingSettingsModuleParam;
      // Runs last in the constructor. The providers it creates read fragment and
      // listBuildingSettingsModule only when get() is called, and by then every field above has
      // been assigned.
      initialize(batchInventorySettingsModuleParam, listBuildingSettingsModuleParam, fragmentParam);

    }

    /**
     * Unscoped: each call wraps the application Context in a new ClipboardHelper, so every
     * BatchInventoryFragment injection gets its own instance.
     */
    private ClipboardHelper clipboardHelper() {
      return new ClipboardHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Hands the cached BatchInventoryPreferenceBuilder to the settings module, which returns a
     * PreferenceBuilder from it. The module method runs on every call, but the builder passed in
     * stays the same within this fragment component.
     */
    private PreferenceBuilder batchInventoryModePreferenceBuilder() {
      return BatchInventorySettingsModule_ProvideBatchInventoryPreferenceBuilderFactory.provideBatchInventoryPreferenceBuilder(batchInventorySettingsModule, batchInventoryPreferenceBuilderProvider.get());
    }

    /**
     * Same pattern as batchInventoryModePreferenceBuilder(), using the list building settings
     * module and the builder cached under id 1.
     */
    private PreferenceBuilder listBuildingModePreferenceBuilder() {
      return ListBuildingSettingsModule_ProvideListBuildingPreferenceBuilderFactory.provideListBuildingPreferenceBuilder(listBuildingSettingsModule, listBuildingPreferenceBuilderProvider.get());
    }

    /**
     * The ids select the case in the nested SwitchingProvider: 0 builds
     * BatchInventoryPreferenceBuilder and 1 builds ListBuildingPreferenceBuilder. If the ids were
     * swapped, the unchecked cast in get() would pass, and a ClassCastException would surface
     * later, where the field's type is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BatchInventorySettingsModule batchInventorySettingsModuleParam,
        final ListBuildingSettingsModule listBuildingSettingsModuleParam,
        final Fragment fragmentParam) {
      this.batchInventoryPreferenceBuilderProvider = DoubleCheck.provider(new SwitchingProvider<BatchInventoryPreferenceBuilder>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
      this.listBuildingPreferenceBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ListBuildingPreferenceBuilder>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 1));
    }

    /**
     * Public entry point for the fragment. The work is done in injectBatchInventoryFragment2,
     * which sets the resource resolver, clipboard helper, snackbar manager and intent utils in
     * that order.
     */
    @Override
    public void injectBatchInventoryFragment(BatchInventoryFragment batchInventoryFragment) {
      injectBatchInventoryFragment2(batchInventoryFragment);
    }

    /**
     * No members are injected into ScanParserableDataFragment, so the call returns without
     * touching the fragment.
     */
    @Override
    public void injectScanParserableDataFragment(
        ScanParserableDataFragment scanParserableDataFragment) {
    }

    @Override
    public void injectBatchInventorySettingsFragment(
        BatchInventorySettingsFragment batchInventorySettingsFragment) {
      injectBatchInventorySettingsFragment2(batchInventorySettingsFragment);
    }

    @Override
    public void injectListBuildingSettingsFragment(
        ListBuildingSettingsFragment listBuildingSettingsFragment) {
      injectListBuildingSettingsFragment2(listBuildingSettingsFragment);
    }

    /**
     * Returns without setting anything on LabelScanFragment.
     */
    @Override
    public void injectLabelScanFragment(LabelScanFragment labelScanFragment) {
    }

    @Override
    public void injectIdScanningFragment(IdScanningFragment idScanningFragment) {
      injectIdScanningFragment2(idScanningFragment);
    }

    @Override
    public void injectOverviewFragment(OverviewFragment overviewFragment) {
      injectOverviewFragment2(overviewFragment);
    }

    @Override
    public void injectScanFragment(ScanFragment scanFragment) {
    }

    @Override
    public void injectListBuildingFragment(ListBuildingFragment listBuildingFragment) {
      injectListBuildingFragment2(listBuildingFragment);
    }

    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
      injectAboutFragment2(aboutFragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
    }

    @Override
    public void injectPrivacyAndTermsFragment(PrivacyAndTermsFragment privacyAndTermsFragment) {
      injectPrivacyAndTermsFragment2(privacyAndTermsFragment);
    }

    @Override
    public void injectIdScanningResultFragment(IdScanningResultFragment idScanningResultFragment) {
    }

    @Override
    public void injectPrefFragment(PrefFragment prefFragment) {
    }

    @Override
    public void injectOneOfManyScanFragment(OneOfManyScanFragment oneOfManyScanFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment and its activity obtain ViewModel
     * factories from the same place: ActivityCImpl's key map and a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new builder. The ViewWithFragmentCImpl it builds keeps this fragment
     * component as its parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Crashlytics comes from the ApiModule factory on every injection rather than from a cached
     * provider. The snackbar manager and intent utils are singleton-cached objects shared with the
     * other fragments.
     */
    private IdScanningFragment injectIdScanningFragment2(IdScanningFragment instance) {
      IdScanningFragment_MembersInjector.injectSnackbarManager(instance, singletonCImpl.provideSnackbarManagerProvider.get());
      IdScanningFragment_MembersInjector.injectIntentUtils(instance, singletonCImpl.provideIntentUtilsProvider.get());
      IdScanningFragment_MembersInjector.injectCrashlytics(instance, ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule));
      return instance;
    }

    /**
     * Sets the singleton ToastManager, the same object that AboutFragment and
     * PrivacyAndTermsFragment receive.
     */
    private OverviewFragment injectOverviewFragment2(OverviewFragment instance) {
      OverviewFragment_MembersInjector.injectToastManager(instance, singletonCImpl.provideToastManagerProvider.get());
      return instance;
    }

    /**
     * Field injection for a builder the SwitchingProvider has already constructed. The snackbar
     * manager is set only after the constructor returns, so code that runs during construction
     * sees the field at its default.
     */
    private ListBuildingPreferenceBuilder injectListBuildingPreferenceBuilder2(
        ListBuildingPreferenceBuilder instance) {
      ListBuildingPreferenceBuilder_MembersInjector.injectSnackbarManager(instance, singletonCImpl.provideSnackbarManagerProvider.get());
      return instance;
    }

    /**
     * The storage config comes from the singleton's listBuildingModule. The preference builder
     * comes through listBuildingModePreferenceBuilder(), which ties this settings screen to this
     * fragment component's cached ListBuildingPreferenceBuilder.
     */
    private ListBuildingSettingsFragment injectListBuildingSettingsFragment2(
        ListBuildingSettingsFragment instance) {
      ListBuildingSettingsFragment_MembersInjector.injectPreferenceStorageConfig(instance, ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory.provideListBuildingPreferenceStorageConfig(singletonCImpl.listBuildingModule));
      ListBuildingSettingsFragment_MembersInjector.injectPreferenceBuilder(instance, listBuildingModePreferenceBuilder());
      return instance;
    }

    private ListBuildingFragment injectListBuildingFragment2(ListBuildingFragment instance) {
      ListBuildingFragment_MembersInjector.injectResourceResolver(instance, singletonCImpl.provideResourceResolverProvider.get());
      ListBuildingFragment_MembersInjector.injectSnackbarManager(instance, singletonCImpl.provideSnackbarManagerProvider.get());
      ListBuildingFragment_MembersInjector.injectIntentUtils(instance, singletonCImpl.provideIntentUtilsProvider.get());
      return instance;
    }

    /**
     * Same after-construction injection as the list building builder: the constructor finishes
     * first, then the singleton SnackbarManager is set.
     */
    private BatchInventoryPreferenceBuilder injectBatchInventoryPreferenceBuilder2(
        BatchInventoryPreferenceBuilder instance) {
      BatchInventoryPreferenceBuilder_MembersInjector.injectSnackbarManager(instance, singletonCImpl.provideSnackbarManagerProvider.get());
      return instance;
    }

    /**
     * Mirrors the list building settings screen. The storage config comes from the singleton's
     * batchInventoryModule, and the preference builder comes from this fragment component's cache.
     */
    private BatchInventorySettingsFragment injectBatchInventorySettingsFragment2(
        BatchInventorySettingsFragment instance) {
      BatchInventorySettingsFragment_MembersInjector.injectPreferenceStorageConfig(instance, BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory.provideListBuildingPreferenceStorageConfig(singletonCImpl.batchInventoryModule));
      BatchInventorySettingsFragment_MembersInjector.injectPreferenceBuilder(instance, batchInventoryModePreferenceBuilder());
      return instance;
    }

    /**
     * ClipboardHelper is the only newly built object here. The resolver, snackbar manager and
     * intent utils are the same instances every other fragment receives.
     */
    private BatchInventoryFragment injectBatchInventoryFragment2(BatchInventoryFragment instance) {
      BatchInventoryFragment_MembersInjector.injectResourceResolver(instance, singletonCImpl.provideResourceResolverProvider.get());
      BatchInventoryFragment_MembersInjector.injectClipboardHelper(instance, clipboardHelper());
      BatchInventoryFragment_MembersInjector.injectSnackbarManager(instance, singletonCImpl.provideSnackbarManagerProvider.get());
      BatchInventoryFragment_MembersInjector.injectIntentUtils(instance, singletonCImpl.provideIntentUtilsProvider.get());
      return instance;
    }

    /**
     * Sets the singleton-cached ToastManager on AboutFragment.
     */
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      AboutFragment_MembersInjector.injectToastManager(instance, singletonCImpl.provideToastManagerProvider.get());
      return instance;
    }

    /**
     * Sets the same singleton ToastManager on PrivacyAndTermsFragment.
     */
    private PrivacyAndTermsFragment injectPrivacyAndTermsFragment2(
        PrivacyAndTermsFragment instance) {
      PrivacyAndTermsFragment_MembersInjector.injectToastManager(instance, singletonCImpl.provideToastManagerProvider.get());
      return instance;
    }

    /**
     * The single provider class for this component. Its int id selects which object get() builds,
     * and because initialize wraps each instance in DoubleCheck, a given id builds at most once
     * per fragment component.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // An id not listed here raises AssertionError. A provider created with a wrong id
        // therefore fails on its first get(), not when it is constructed.
        switch (id) {
          case 0: // com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryPreferenceBuilder 
          // Built in two steps. newInstance receives the fragment, mode key provider, symbology
          // settings, regex string property and resource resolver, and then
          // injectBatchInventoryPreferenceBuilder2 sets the SnackbarManager. The regex property is
          // rebuilt inside this get(), but DoubleCheck ensures this case runs only once per
          // fragment component.
          return (T) fragmentCImpl.injectBatchInventoryPreferenceBuilder2(BatchInventoryPreferenceBuilder_Factory.newInstance(fragmentCImpl.fragment, singletonCImpl.currentModePrefKeyProvider.get(), singletonCImpl.batchInventorySymbologySettingsProvider.get(), singletonCImpl.batchInventoryModeSharedPreferenceStringProperty(), singletonCImpl.provideResourceResolverProvider.get()));

          case 1: // com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingPreferenceBuilder 
          // The argument order differs from case 0: the regex string property comes before the
          // symbology settings, and a symbology groups provider taken from this fragment's
          // ListBuildingSettingsModule is added before the resource resolver.
          return (T) fragmentCImpl.injectListBuildingPreferenceBuilder2(ListBuildingPreferenceBuilder_Factory.newInstance(fragmentCImpl.fragment, singletonCImpl.currentModePrefKeyProvider.get(), singletonCImpl.listBuildingModeSharedPreferenceStringProperty(), singletonCImpl.listBuildingSymbologySettingsProvider.get(), ListBuildingSettingsModule_ProvideSymbologyGroupsProviderFactory.provideSymbologyGroupsProvider(fragmentCImpl.listBuildingSettingsModule), singletonCImpl.provideResourceResolverProvider.get()));

          // Reached only for ids other than 0 and 1, which initialize never passes.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for views attached directly to an activity. It stores its three ancestors and has no
   * providers or injection methods.
   */
  private static final class ViewCImpl extends DemoAppApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity-level component. It member-injects MainActivity, publishes the set of ViewModel
   * classes and creates the fragment, view and ViewModel child builders. It caches nothing itself,
   * so each call to one of its builder or map methods builds new objects.
   */
  private static final class ActivityCImpl extends DemoAppApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Keys are the class-name strings of the 14 ViewModels, and the expected size of 14 matches
     * the number of put calls. This list must match
     * getHiltViewModelMapMapOfClassOfAndProviderOfViewModel in ViewModelCImpl entry for entry.
     * Because this is Guava's ImmutableMap, a duplicated key makes build() throw
     * IllegalArgumentException.
     */
    private ImmutableMap keySetMapOfClassOfAndBoolean() {
      return ImmutableMap.builderWithExpectedSize(14).put(AboutFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AboutFragmentViewModel_HiltModules.KeyModule.provide()).put(BatchInventoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BatchInventoryViewModel_HiltModules.KeyModule.provide()).put(EulaViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EulaViewModel_HiltModules.KeyModule.provide()).put(HistoryFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryFragmentViewModel_HiltModules.KeyModule.provide()).put(IdScanningViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, IdScanningViewModel_HiltModules.KeyModule.provide()).put(LabelScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LabelScanFragmentViewModel_HiltModules.KeyModule.provide()).put(ListBuildingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ListBuildingViewModel_HiltModules.KeyModule.provide()).put(OneOfManyScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OneOfManyScanFragmentViewModel_HiltModules.KeyModule.provide()).put(OverviewFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OverviewFragmentViewModel_HiltModules.KeyModule.provide()).put(PrefFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PrefFragmentViewModel_HiltModules.KeyModule.provide()).put(PrivacyAndTermsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PrivacyAndTermsViewModel_HiltModules.KeyModule.provide()).put(ScanFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScanFragmentViewModel_HiltModules.KeyModule.provide()).put(ScanParserableDataViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScanParserableDataViewModel_HiltModules.KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules.KeyModule.provide()).build();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call rebuilds the key map and creates a new ViewModelCBuilder. The factory uses that
      // builder to create ViewModel components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // LazyClassKeyMap.of lets lookups by Class be matched against the class-name string keys.
      return LazyClassKeyMap.of(keySetMapOfClassOfAndBoolean());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder on every call, so separate calls never share a ViewModel component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the parent, so fragments built from it reach
      // MainActivity's activity and retained components.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Nothing is injected into SplashActivity; the call returns immediately.
     */
    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * EulaActivity likewise receives no members here.
     */
    @Override
    public void injectEulaActivity(EulaActivity eulaActivity) {
    }

    /**
     * GlobalPref and the app ResourceResolver are both singleton-cached, so MainActivity shares
     * them with every fragment and ViewModel that asks for them.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectGlobalPref(instance, singletonCImpl.provideGlobalPrefProvider.get());
      MainActivity_MembersInjector.injectResourceResolver(instance, singletonCImpl.provideResourceResolverProvider.get());
      return instance;
    }
  }

  /**
   * ViewModel component. It holds one non-caching SwitchingProvider per ViewModel class and
   * exposes them as a class-keyed map. Helpers such as cameraRepository() and
   * contextStatusErrorListener() build new objects on every call, so two ViewModels never share a
   * camera repository or error listener, even within one component.
   */
  private static final class ViewModelCImpl extends DemoAppApplication_HiltComponents.ViewModelC {
    private final CameraModule cameraModule;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() constructs a new ViewModel. The 14 provider fields
     * correspond to ids 0 through 13, assigned in initialize.
     */
    private Provider<AboutFragmentViewModel> aboutFragmentViewModelProvider;

    private Provider<BatchInventoryViewModel> batchInventoryViewModelProvider;

    private Provider<EulaViewModel> eulaViewModelProvider;

    private Provider<HistoryFragmentViewModel> historyFragmentViewModelProvider;

    private Provider<IdScanningViewModel> idScanningViewModelProvider;

    private Provider<LabelScanFragmentViewModel> labelScanFragmentViewModelProvider;

    private Provider<ListBuildingViewModel> listBuildingViewModelProvider;

    private Provider<OneOfManyScanFragmentViewModel> oneOfManyScanFragmentViewModelProvider;

    private Provider<OverviewFragmentViewModel> overviewFragmentViewModelProvider;

    private Provider<PrefFragmentViewModel> prefFragmentViewModelProvider;

    private Provider<PrivacyAndTermsViewModel> privacyAndTermsViewModelProvider;

    private Provider<ScanFragmentViewModel> scanFragmentViewModelProvider;

    private Provider<ScanParserableDataViewModel> scanParserableDataViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, CameraModule cameraModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.cameraModule = cameraModuleParam;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      initialize(cameraModuleParam, savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new CameraProvider on each call. It combines this component's CameraModule settings
     * provider and retriever with a crashlytics instance from the singleton's ApiModule.
     */
    private CameraProvider cameraProvider() {
      return new CameraProvider(CameraModule_ProvideCameraSettingsProviderFactory.provideCameraSettingsProvider(cameraModule), CameraModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(cameraModule), ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule));
    }

    /**
     * Targets the scanning package's CameraRepository, not the idscanning type that shares the
     * simple name. It sets the camera switcher only after construction.
     */
    private com.belritra.demoapp.scanning.camera.CameraRepository injectCameraRepository(
        com.belritra.demoapp.scanning.camera.CameraRepository instance) {
      CameraRepository_MembersInjector.injectCameraSwitcher(instance, CameraModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(cameraModule));
      return instance;
    }

    /**
     * The constructor receives a new CameraProvider, then injectCameraRepository adds the
     * switcher. Within this file, only the BatchInventoryViewModel case calls this.
     */
    private CameraRepository cameraRepository() {
      return injectCameraRepository(CameraRepository_Factory.newInstance(cameraProvider()));
    }

    /**
     * Gathers the batch inventory SharedPreferences, the singleton mode key provider, the
     * singleton symbology settings and a newly built regex property.
     * batchInventoryModeSharedPreferences() therefore runs twice per call: once directly and once
     * inside the string property helper.
     */
    private BatchInventorySettingsProvider batchInventorySettingsProvider() {
      return new BatchInventorySettingsProvider(singletonCImpl.batchInventoryModeSharedPreferences(), singletonCImpl.currentModePrefKeyProvider.get(), singletonCImpl.batchInventorySymbologySettingsProvider.get(), singletonCImpl.batchInventoryModeSharedPreferenceStringProperty());
    }

    /**
     * Sets both the switcher and the retriever on the idscanning CameraRepository as members. The
     * scanning CameraProvider, by contrast, receives the retriever through its constructor.
     */
    private com.belritra.demoapp.idscanning.camera.CameraRepository injectCameraRepository2(
        com.belritra.demoapp.idscanning.camera.CameraRepository instance) {
      com.belritra.demoapp.idscanning.camera.CameraRepository_MembersInjector.injectCameraSwitcher(instance, CameraModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(cameraModule));
      com.belritra.demoapp.idscanning.camera.CameraRepository_MembersInjector.injectCameraRetriever(instance, CameraModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(cameraModule));
      return instance;
    }

    /**
     * Crashlytics goes in through the constructor first, and the camera parts are added afterwards
     * by injectCameraRepository2.
     */
    private com.belritra.demoapp.idscanning.camera.CameraRepository idScanningCameraRepository() {
      return injectCameraRepository2(com.belritra.demoapp.idscanning.camera.CameraRepository_Factory.newInstance(ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule)));
    }

    /**
     * Chains idScanningCameraRepository() with the application Context, so each call makes both a
     * new use case and a new repository.
     */
    private IdCaptureUseCase idCaptureUseCase() {
      return new IdCaptureUseCase(idScanningCameraRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds a new listener on each call. Cases 5, 7, 11 and 12, as well as
     * injectIdScanningViewModel, each receive their own instance.
     */
    private ContextStatusErrorListener contextStatusErrorListener() {
      return new ContextStatusErrorListener(ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule));
    }

    /**
     * IdScanningViewModel is created with no arguments and gets its use case and error listener
     * only afterwards, so its constructor and field initializers cannot rely on either.
     */
    private IdScanningViewModel injectIdScanningViewModel(IdScanningViewModel instance) {
      IdScanningViewModel_MembersInjector.injectIdCaptureUseCase(instance, idCaptureUseCase());
      IdScanningViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListener());
      return instance;
    }

    /**
     * Used only by ScanParserableDataViewModel (case 12). It wraps the singleton app
     * ResourceResolver.
     */
    private BarcodeParserHelper barcodeParserHelper() {
      return new BarcodeParserHelper(singletonCImpl.provideResourceResolverProvider.get());
    }

    /**
     * Each id passed to a SwitchingProvider must equal the case that builds the matching type, and
     * here they follow the alphabetical order of the ViewModel names. For example, id 4 must build
     * IdScanningViewModel because idScanningViewModelProvider is declared as
     * Provider<IdScanningViewModel>. Adding a ViewModel means adding a field, a line here, a case
     * in get() and entries in both key maps.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CameraModule cameraModuleParam,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.aboutFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.batchInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.eulaViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.historyFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.idScanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.labelScanFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.listBuildingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.oneOfManyScanFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.overviewFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.prefFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.privacyAndTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.scanFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.scanParserableDataViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
    }

    /**
     * Wraps the provider map so entries can be looked up by ViewModel Class. Each get() on a
     * returned provider creates a new ViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(getHiltViewModelMapMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Returns an empty immutable map on every call; none of the 14 ViewModels is registered for
      // assisted creation.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Raw Provider casts let differently typed providers share one ImmutableMap. The keys are the
     * same class-name strings used by ActivityCImpl's key map, so both maps describe the same 14
     * classes.
     */
    private ImmutableMap getHiltViewModelMapMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.builderWithExpectedSize(14).put(AboutFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) aboutFragmentViewModelProvider)).put(BatchInventoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) batchInventoryViewModelProvider)).put(EulaViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) eulaViewModelProvider)).put(HistoryFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) historyFragmentViewModelProvider)).put(IdScanningViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) idScanningViewModelProvider)).put(LabelScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) labelScanFragmentViewModelProvider)).put(ListBuildingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) listBuildingViewModelProvider)).put(OneOfManyScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) oneOfManyScanFragmentViewModelProvider)).put(OverviewFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) overviewFragmentViewModelProvider)).put(PrefFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) prefFragmentViewModelProvider)).put(PrivacyAndTermsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) privacyAndTermsViewModelProvider)).put(ScanFragmentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scanFragmentViewModelProvider)).put(ScanParserableDataViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) scanParserableDataViewModelProvider)).put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) splashViewModelProvider)).build();
    }

    /**
     * Switch-based provider for the ViewModel component, with no caching. It reaches singleton
     * bindings through singletonCImpl and per-component helpers and the CameraModule through
     * viewModelCImpl.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.belritra.demoapp.about.AboutFragmentViewModel 
          // AboutFragmentViewModel needs only the cached app ResourceResolver, as do cases 3, 9
          // and 10.
          return (T) new AboutFragmentViewModel(singletonCImpl.provideResourceResolverProvider.get());

          case 1: // com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel 
          // Each BatchInventoryViewModel receives its own CameraRepository and
          // BatchInventorySettingsProvider, both built fresh inside this get().
          return (T) new BatchInventoryViewModel(viewModelCImpl.cameraRepository(), viewModelCImpl.batchInventorySettingsProvider());

          case 2: // com.belritra.demoapp.eula.EulaViewModel 
          // Resolves through a singleton chain. EulaStateChangerUseCase (id 10) needs EulaUseCase
          // (id 11), which needs EulaRepository (id 12), which needs GlobalPref (id 1), built from
          // SharedPreferences (id 2) and ResourceResolver (id 0). Each link is built once and
          // reused afterwards.
          return (T) new EulaViewModel(singletonCImpl.providesEulaStateChangerUseCaseProvider.get());

          case 3: // com.belritra.demoapp.history.HistoryFragmentViewModel 
          return (T) new HistoryFragmentViewModel(singletonCImpl.provideResourceResolverProvider.get());

          case 4: // com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel 
          // Constructed with no arguments and then member-injected by injectIdScanningViewModel.
          return (T) viewModelCImpl.injectIdScanningViewModel(IdScanningViewModel_Factory.newInstance());

          case 5: // com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel 
          // The camera switcher and retriever come straight from this component's CameraModule
          // rather than through a CameraProvider. The Context and crashlytics come from the
          // singleton's modules on every call.
          return (T) new LabelScanFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.contextStatusErrorListener(), ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule), CameraModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(viewModelCImpl.cameraModule), CameraModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(viewModelCImpl.cameraModule), singletonCImpl.provideResourceResolverProvider.get());

          case 6: // com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel 
          // Draws on the list building regex property and list building SharedPreferences, both
          // rebuilt for this call, plus three singleton-cached objects.
          return (T) new ListBuildingViewModel(singletonCImpl.listBuildingModeSharedPreferenceStringProperty(), singletonCImpl.provideResourceResolverProvider.get(), singletonCImpl.currentModePrefKeyProvider.get(), singletonCImpl.listBuildingModeSharedPreferences(), singletonCImpl.listBuildingSymbologySettingsProvider.get());

          case 7: // com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel 
          // Uses the same camera and crashlytics wiring as LabelScanFragmentViewModel, plus the
          // cached GlobalPref. Cases 11 and 12 follow this argument order, and case 12 adds a
          // BarcodeParserHelper just before the resolver.
          return (T) new OneOfManyScanFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalPrefProvider.get(), viewModelCImpl.contextStatusErrorListener(), ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule), CameraModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(viewModelCImpl.cameraModule), CameraModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(viewModelCImpl.cameraModule), singletonCImpl.provideResourceResolverProvider.get());

          case 8: // com.belritra.demoapp.overview.OverviewFragmentViewModel 
          // Gets the singleton ResourceResolver plus a crashlytics instance obtained from
          // ApiModule on this call.
          return (T) new OverviewFragmentViewModel(singletonCImpl.provideResourceResolverProvider.get(), ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule));

          case 9: // com.belritra.demoapp.preferences.PrefFragmentViewModel 
          return (T) new PrefFragmentViewModel(singletonCImpl.provideResourceResolverProvider.get());

          case 10: // com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel 
          return (T) new PrivacyAndTermsViewModel(singletonCImpl.provideResourceResolverProvider.get());

          case 11: // com.belritra.demoapp.modes.others.ScanFragmentViewModel 
          return (T) new ScanFragmentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalPrefProvider.get(), viewModelCImpl.contextStatusErrorListener(), ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule), CameraModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(viewModelCImpl.cameraModule), CameraModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(viewModelCImpl.cameraModule), singletonCImpl.provideResourceResolverProvider.get());

          case 12: // com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel 
          return (T) new ScanParserableDataViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideGlobalPrefProvider.get(), viewModelCImpl.contextStatusErrorListener(), ApiModule_ProvidesFirebaseCrashlyticsFactory.providesFirebaseCrashlytics(singletonCImpl.apiModule), CameraModule_ProvidesCameraSwitcherFactory.providesCameraSwitcher(viewModelCImpl.cameraModule), CameraModule_ProvidesCameraRetrieverFactory.providesCameraRetriever(viewModelCImpl.cameraModule), viewModelCImpl.barcodeParserHelper(), singletonCImpl.provideResourceResolverProvider.get());

          case 13: // com.belritra.demoapp.splash.SplashViewModel 
          // SplashViewModel shares the cached EulaUseCase with EulaViewModel: both the checker (id
          // 13) and the changer (id 10) take it from providesEulaUseCaseProvider.
          return (T) new SplashViewModel(singletonCImpl.providesEulaStateCheckerUseCaseProvider.get());

          // Reached only if an id outside 0 to 13 were used, which initialize never does.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own; it stores only its singleton parent.
   */
  private static final class ServiceCImpl extends DemoAppApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component holding the app-wide modules and 14 DoubleCheck providers, so each of those
   * objects is created at most once for the life of this component. The four private helpers build
   * SharedPreferences and regex string properties without caching, so every caller receives the
   * result of a new module call.
   */
  private static final class SingletonCImpl extends DemoAppApplication_HiltComponents.SingletonC {
    private final AppSingletonModule appSingletonModule;

    private final ApplicationContextModule applicationContextModule;

    private final BelritraUtilModule belritraUtilModule;

    private final BatchInventoryModule batchInventoryModule;

    private final CurrentModeModule currentModeModule;

    private final ApiModule apiModule;

    private final ListBuildingModule listBuildingModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * The app's own ResourceResolver (id 0), built from the application Context and shared by most
     * fragments and ViewModels.
     */
    private Provider<ResourceResolver> provideResourceResolverProvider;

    private Provider<SharedPreferences> provideGlobalSharedPreferencesProvider;

    private Provider<GlobalPref> provideGlobalPrefProvider;

    private Provider<ToastManager> provideToastManagerProvider;

    /**
     * A separate ResourceResolver type from com.belritra.utils, built by case 5 from the
     * Application object rather than from the Context.
     */
    private Provider<com.belritra.utils.ResourceResolver> provideResourceResolverProvider2;

    private Provider<SnackbarManager> provideSnackbarManagerProvider;

    private Provider<IntentUtils> provideIntentUtilsProvider;

    /**
     * Shared by both modes: the batch inventory and list building regex properties, preference
     * builders and settings providers all read this one CurrentModePrefKeyProvider.
     */
    private Provider<CurrentModePrefKeyProvider> currentModePrefKeyProvider;

    private Provider<BatchInventorySymbologySettingsProvider> batchInventorySymbologySettingsProvider;

    private Provider<ListBuildingSymbologySettingsProvider> listBuildingSymbologySettingsProvider;

    private Provider<EulaRepository> providesEulaRepositoryProvider;

    private Provider<EulaUseCase> providesEulaUseCaseProvider;

    private Provider<EulaStateChangerUseCase> providesEulaStateChangerUseCaseProvider;

    private Provider<EulaStateCheckerUseCase> providesEulaStateCheckerUseCaseProvider;

    private SingletonCImpl(ApiModule apiModuleParam, AppSingletonModule appSingletonModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        BatchInventoryModule batchInventoryModuleParam, CurrentModeModule currentModeModuleParam,
        ListBuildingModule listBuildingModuleParam, BelritraUtilModule belritraUtilModuleParam) {
      this.appSingletonModule = appSingletonModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.belritraUtilModule = belritraUtilModuleParam;
      this.batchInventoryModule = batchInventoryModuleParam;
      this.currentModeModule = currentModeModuleParam;
      this.apiModule = apiModuleParam;
      this.listBuildingModule = listBuildingModuleParam;


      // Runs after every module field is assigned. The providers it creates read those fields only
      // later, inside get().
      initialize(apiModuleParam, appSingletonModuleParam, applicationContextModuleParam, batchInventoryModuleParam, currentModeModuleParam, listBuildingModuleParam, belritraUtilModuleParam);

    }

    /**
     * Each call asks BatchInventoryModule for SharedPreferences, passing the application Context
     * and the module's storage config; nothing is cached here.
     */
    private SharedPreferences batchInventoryModeSharedPreferences() {
      return BatchInventoryModule_ProvideSharedPreferencesFactory.provideSharedPreferences(batchInventoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), BatchInventoryModule_ProvideListBuildingPreferenceStorageConfigFactory.provideListBuildingPreferenceStorageConfig(batchInventoryModule));
    }

    /**
     * Builds the regex property over a fresh call for the batch inventory SharedPreferences and
     * the shared mode key provider. It is called from both the fragment and ViewModel components.
     */
    private SharedPreferenceStringProperty batchInventoryModeSharedPreferenceStringProperty() {
      return BatchInventoryModule_ProvideRegexPreferenceFactory.provideRegexPreference(batchInventoryModule, batchInventoryModeSharedPreferences(), currentModePrefKeyProvider.get());
    }

    /**
     * List building counterpart of batchInventoryModeSharedPreferences(): it is uncached and uses
     * listBuildingModule's own storage config.
     */
    private SharedPreferences listBuildingModeSharedPreferences() {
      return ListBuildingModule_ProvideSharedPreferencesFactory.provideSharedPreferences(listBuildingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), ListBuildingModule_ProvideListBuildingPreferenceStorageConfigFactory.provideListBuildingPreferenceStorageConfig(listBuildingModule));
    }

    /**
     * Pairs a fresh list building SharedPreferences call with the shared mode key provider. It is
     * called by the ListBuildingViewModel case and the ListBuildingPreferenceBuilder case.
     */
    private SharedPreferenceStringProperty listBuildingModeSharedPreferenceStringProperty() {
      return ListBuildingModule_ProvideRegexPreferenceFactory.provideRegexPreference(listBuildingModule, listBuildingModeSharedPreferences(), currentModePrefKeyProvider.get());
    }

    /**
     * The assignment order differs from the id order: for example,
     * provideGlobalSharedPreferencesProvider (id 2) is set before provideGlobalPrefProvider (id
     * 1). This has no effect, because SwitchingProvider reads other provider fields only inside
     * get(), after all 14 have been assigned; the id alone decides what is built.
     */
    private void initialize(final ApiModule apiModuleParam,
        final AppSingletonModule appSingletonModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BatchInventoryModule batchInventoryModuleParam,
        final CurrentModeModule currentModeModuleParam,
        final ListBuildingModule listBuildingModuleParam,
        final BelritraUtilModule belritraUtilModuleParam) {
      this.provideResourceResolverProvider = DoubleCheck.provider(new SwitchingProvider<ResourceResolver>(singletonCImpl, 0));
      this.provideGlobalSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.provideGlobalPrefProvider = DoubleCheck.provider(new SwitchingProvider<GlobalPref>(singletonCImpl, 1));
      this.provideToastManagerProvider = DoubleCheck.provider(new SwitchingProvider<ToastManager>(singletonCImpl, 3));
      this.provideResourceResolverProvider2 = DoubleCheck.provider(new SwitchingProvider<com.belritra.utils.ResourceResolver>(singletonCImpl, 5));
      this.provideSnackbarManagerProvider = DoubleCheck.provider(new SwitchingProvider<SnackbarManager>(singletonCImpl, 4));
      this.provideIntentUtilsProvider = DoubleCheck.provider(new SwitchingProvider<IntentUtils>(singletonCImpl, 6));
      this.currentModePrefKeyProvider = DoubleCheck.provider(new SwitchingProvider<CurrentModePrefKeyProvider>(singletonCImpl, 7));
      this.batchInventorySymbologySettingsProvider = DoubleCheck.provider(new SwitchingProvider<BatchInventorySymbologySettingsProvider>(singletonCImpl, 8));
      this.listBuildingSymbologySettingsProvider = DoubleCheck.provider(new SwitchingProvider<ListBuildingSymbologySettingsProvider>(singletonCImpl, 9));
      this.providesEulaRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<EulaRepository>(singletonCImpl, 12));
      this.providesEulaUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EulaUseCase>(singletonCImpl, 11));
      this.providesEulaStateChangerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EulaStateChangerUseCase>(singletonCImpl, 10));
      this.providesEulaStateCheckerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<EulaStateCheckerUseCase>(singletonCImpl, 13));
    }

    @Override
    public ResourceResolver resourceResolver() {
      // Exposes the app ResourceResolver (id 0) on the component interface; repeated calls return
      // the same cached object.
      return provideResourceResolverProvider.get();
    }

    /**
     * Nothing is injected into DemoAppApplication; the call returns immediately.
     */
    @Override
    public void injectDemoAppApplication(DemoAppApplication demoAppApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set on every call.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Every retained component built from it shares this
      // singleton and its cached objects.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new service builder on each call; each resulting service component points back
      // at this singleton.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Recipe table for the singleton bindings. A case may call other providers' get(), which is
     * how dependency chains resolve; case 1, for instance, pulls in ids 2 and 0.
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // com.belritra.demoapp.utility.ResourceResolver 
          // Built from the application Context; later requests through the DoubleCheck wrapper
          // return this same instance.
          return (T) AppSingletonModule_ProvideResourceResolverFactory.provideResourceResolver(singletonCImpl.appSingletonModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.belritra.demoapp.GlobalPref 
          // Depends on the cached SharedPreferences (id 2) and ResourceResolver (id 0), so asking
          // for GlobalPref first also creates those two if they do not exist yet.
          return (T) AppSingletonModule_ProvideGlobalPrefFactory.provideGlobalPref(singletonCImpl.appSingletonModule, singletonCImpl.provideGlobalSharedPreferencesProvider.get(), singletonCImpl.provideResourceResolverProvider.get());

          case 2: // android.content.SharedPreferences 
          return (T) AppSingletonModule_ProvideGlobalSharedPreferencesFactory.provideGlobalSharedPreferences(singletonCImpl.appSingletonModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.belritra.demoapp.utility.ToastManager 
          // Needs the Context and the cached app ResourceResolver; the resulting ToastManager is
          // what AboutFragment, OverviewFragment and PrivacyAndTermsFragment share.
          return (T) AppSingletonModule_ProvideToastManagerFactory.provideToastManager(singletonCImpl.appSingletonModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideResourceResolverProvider.get());

          case 4: // com.belritra.utils.ui.SnackbarManager 
          // SnackbarManager takes com.belritra.utils.ResourceResolver (provider2, id 5), not the
          // app's own ResourceResolver (id 0). The two types share a simple name but are separate
          // bindings with separate instances.
          return (T) BelritraUtilModule_ProvideSnackbarManagerFactory.provideSnackbarManager(singletonCImpl.belritraUtilModule, singletonCImpl.provideResourceResolverProvider2.get());

          case 5: // com.belritra.utils.ResourceResolver 
          // Uses the Application object from ApplicationContextModule, whereas cases 0, 2, 3 and 6
          // use provideContext.
          return (T) BelritraUtilModule_ProvideResourceResolverFactory.provideResourceResolver(singletonCImpl.belritraUtilModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.belritra.utils.IntentUtils 
          return (T) BelritraUtilModule_ProvideIntentUtilsFactory.provideIntentUtils(singletonCImpl.belritraUtilModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // com.belritra.demoapp.currentmode.CurrentModePrefKeyProvider 
          // The mode reader is obtained from CurrentModeModule on this single call; the resulting
          // key provider is then cached for the whole app.
          return (T) new CurrentModePrefKeyProvider(CurrentModeModule_ProvideCurrentModeReaderFactory.provideCurrentModeReader(singletonCImpl.currentModeModule));

          case 8: // com.belritra.demoapp.modes.batchinventory.data.BatchInventorySymbologySettingsProvider 
          // Plain no-argument construction. The DoubleCheck wrapper makes the batch inventory
          // fragment and ViewModel paths share one instance.
          return (T) new BatchInventorySymbologySettingsProvider();

          case 9: // com.belritra.demoapp.modes.listbuilding.data.ListBuildingSymbologySettingsProvider 
          return (T) new ListBuildingSymbologySettingsProvider();

          case 10: // com.belritra.demoapp.eula.EulaStateChangerUseCase 
          // Ids 10, 11 and 12 form a chain. Asking for this use case first builds EulaUseCase
          // (11), which in turn builds EulaRepository (12) on top of GlobalPref (1).
          return (T) AppSingletonModule_ProvidesEulaStateChangerUseCaseFactory.providesEulaStateChangerUseCase(singletonCImpl.appSingletonModule, singletonCImpl.providesEulaUseCaseProvider.get());

          case 11: // com.belritra.demoapp.eula.EulaUseCase 
          return (T) AppSingletonModule_ProvidesEulaUseCaseFactory.providesEulaUseCase(singletonCImpl.appSingletonModule, singletonCImpl.providesEulaRepositoryProvider.get());

          case 12: // com.belritra.demoapp.eula.EulaRepository 
          // The repository reads through the cached GlobalPref, the same object MainActivity
          // receives.
          return (T) AppSingletonModule_ProvidesEulaRepositoryFactory.providesEulaRepository(singletonCImpl.appSingletonModule, singletonCImpl.provideGlobalPrefProvider.get());

          case 13: // com.belritra.demoapp.eula.EulaStateCheckerUseCase 
          // Shares EulaUseCase (11) with case 10, so the checker and the changer work on one use
          // case object.
          return (T) AppSingletonModule_ProvidesEulaStateCheckerUseCaseFactory.providesEulaStateCheckerUseCase(singletonCImpl.appSingletonModule, singletonCImpl.providesEulaUseCaseProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component that parents both the activity and ViewModel components. Its only
   * binding is the ActivityRetainedLifecycle, which is cached once per retained component.
   */
  private static final class ActivityRetainedCImpl extends DemoAppApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The SavedStateHandleHolder is passed straight to initialize, which creates the lifecycle
      // provider.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call creates a new ActivityCBuilder. All activity components built from it share this
      // retained component as their parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle object through the library factory; later calls
      // return that same object for this retained component.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider for the retained component. Only id 0 is valid, and any other id throws
     * AssertionError on get().
     */
    @SuppressWarnings("unchecked")
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Takes no arguments from this component; its once-per-component behavior comes from the
          // DoubleCheck wrapper in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds an activity component under a given retained component. The Activity must be supplied
   * before build().
   */
  private static final class ActivityCBuilder implements DemoAppApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DemoAppApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was not called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new ActivityCImpl reuses this builder's singleton and retained parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
