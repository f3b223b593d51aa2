/*
 * Sets up the Dagger component tree for the application. SingletonC is the root, with
 * ActivityRetainedC and ServiceC under it. ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent reaches
 * each child through a small module that names the child as a subcomponent and binds its Builder
 * to the matching Hilt builder interface, so Hilt's component managers can ask the parent for a
 * builder and create the child. On each level, the injector interfaces decide which classes can be
 * injected there, and the listed modules decide which bindings are visible at that level and
 * below.
 */
package com.belritra.demoapp;

import com.belritra.demoapp.about.AboutFragmentViewModel_HiltModules;
import com.belritra.demoapp.about.AboutFragment_GeneratedInjector;
import com.belritra.demoapp.api.ApiModule;
import com.belritra.demoapp.common.BelritraUtilModule;
import com.belritra.demoapp.currentmode.CurrentModeModule;
import com.belritra.demoapp.di.AppSingletonModule;
import com.belritra.demoapp.di.AppSingletonModuleEntryPoint;
import com.belritra.demoapp.di.BatchInventoryModule;
import com.belritra.demoapp.di.BatchInventorySettingsModule;
import com.belritra.demoapp.eula.EulaActivity_GeneratedInjector;
import com.belritra.demoapp.eula.EulaViewModel_HiltModules;
import com.belritra.demoapp.history.HistoryFragmentViewModel_HiltModules;
import com.belritra.demoapp.history.HistoryFragment_GeneratedInjector;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryFragment_GeneratedInjector;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventorySettingsFragment_GeneratedInjector;
import com.belritra.demoapp.modes.batchinventory.presentation.BatchInventoryViewModel_HiltModules;
import com.belritra.demoapp.modes.idscanning.view.IdScanningFragment_GeneratedInjector;
import com.belritra.demoapp.modes.idscanning.view.IdScanningViewModel_HiltModules;
import com.belritra.demoapp.modes.idscanning.view.result.IdScanningResultFragment_GeneratedInjector;
import com.belritra.demoapp.modes.labelscan.LabelScanFragmentViewModel_HiltModules;
import com.belritra.demoapp.modes.labelscan.LabelScanFragment_GeneratedInjector;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingModule;
import com.belritra.demoapp.modes.listbuilding.di.ListBuildingSettingsModule;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingFragment_GeneratedInjector;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingSettingsFragment_GeneratedInjector;
import com.belritra.demoapp.modes.listbuilding.presentation.ListBuildingViewModel_HiltModules;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragmentViewModel_HiltModules;
import com.belritra.demoapp.modes.oneofmany.OneOfManyScanFragment_GeneratedInjector;
import com.belritra.demoapp.modes.others.ScanFragmentViewModel_HiltModules;
import com.belritra.demoapp.modes.others.ScanFragment_GeneratedInjector;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataFragment_GeneratedInjector;
import com.belritra.demoapp.modes.others.gs1code.ScanParserableDataViewModel_HiltModules;
import com.belritra.demoapp.overview.OverviewFragmentViewModel_HiltModules;
import com.belritra.demoapp.overview.OverviewFragment_GeneratedInjector;
import com.belritra.demoapp.preferences.PrefFragmentViewModel_HiltModules;
import com.belritra.demoapp.preferences.PrefFragment_GeneratedInjector;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsFragment_GeneratedInjector;
import com.belritra.demoapp.privacyandterms.PrivacyAndTermsViewModel_HiltModules;
import com.belritra.demoapp.scanning.di.CameraModule;
import com.belritra.demoapp.splash.SplashActivity_GeneratedInjector;
import com.belritra.demoapp.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import jakarta.inject.Singleton;

/**
 * Only a holder for the nested types; the private constructor keeps anyone from creating an
 * instance.
 */
public final class DemoAppApplication_HiltComponents {
  private DemoAppApplication_HiltComponents() {}

  /**
   * Installed in SingletonC, so the retained component is a child of the root. Naming
   * ActivityRetainedC as a subcomponent lets Dagger create its Builder inside SingletonC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder component);
  }

  @dagger.Module(
      subcomponents = com.belritra.demoapp.DemoAppApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this binding through the builder entry point on
     * ActivityRetainedC and uses it to build the ActivityC for an activity.
     */
    @Binds
    ActivityComponentBuilder bind(com.belritra.demoapp.DemoAppApplication_HiltComponents.ActivityC.Builder component);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC, not its
   * child. Dagger subcomponents see only their ancestors' bindings, so view models cannot inject
   * anything bound solely in ActivityC or FragmentC.
   */
  @dagger.Module(
      subcomponents = com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewModelC.Builder component);
  }

  /**
   * Installed in ActivityC, so each fragment component sees the activity's bindings and everything
   * above them.
   */
  @dagger.Module(
      subcomponents = com.belritra.demoapp.DemoAppApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(com.belritra.demoapp.DemoAppApplication_HiltComponents.FragmentC.Builder component);
  }

  /**
   * Installed in ActivityC for views that are attached directly to an activity. Views hosted in a
   * fragment use ViewWithFragmentC instead.
   */
  @dagger.Module(
      subcomponents = com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewC.Builder component);
  }

  /**
   * Installed in FragmentC, so a view inside a fragment can also see that fragment's bindings,
   * including the two settings modules.
   */
  @dagger.Module(
      subcomponents = com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(
        com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewWithFragmentC.Builder component);
  }

  /**
   * Installed in SingletonC, so service components see only application-level bindings and nothing
   * tied to an activity.
   */
  @dagger.Module(
      subcomponents = com.belritra.demoapp.DemoAppApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(com.belritra.demoapp.DemoAppApplication_HiltComponents.ServiceC.Builder component);
  }

  /**
   * Leaf component with no modules of its own. Everything it injects comes from FragmentC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Extending the Hilt builder interface tells Dagger which builder methods to implement.
     * ViewComponentManager gets this builder through the entry point declared on FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each *_GeneratedInjector parent adds an inject method for one fragment class. A fragment is
   * injectable only if it appears in this list. BatchInventorySettingsModule and
   * ListBuildingSettingsModule are installed at this level, so their bindings reach these
   * fragments and ViewWithFragmentC but not activities or view models. FragmentEntryPoint lets a
   * fragment obtain the default view model factory.
   */
  @Subcomponent(
      modules = {
          com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewWithFragmentCBuilderModule.class,
          BatchInventorySettingsModule.class,
          ListBuildingSettingsModule.class
      }
  )
  public abstract static class FragmentC implements AboutFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      BatchInventoryFragment_GeneratedInjector,
      BatchInventorySettingsFragment_GeneratedInjector,
      IdScanningFragment_GeneratedInjector,
      IdScanningResultFragment_GeneratedInjector,
      LabelScanFragment_GeneratedInjector,
      ListBuildingFragment_GeneratedInjector,
      ListBuildingSettingsFragment_GeneratedInjector,
      OneOfManyScanFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      ScanParserableDataFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      PrefFragment_GeneratedInjector,
      PrivacyAndTermsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
    // declared on ActivityC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component for views attached to an activity. It resolves everything from ActivityC and
   * the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Each BindsModule adds one view model's provider to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. The matching KeyModule for
   * each view model is installed on ActivityRetainedC, so adding a view model needs both entries.
   * CameraModule is installed here, so its bindings are visible to these view models.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          AboutFragmentViewModel_HiltModules.BindsModule.class,
          BatchInventoryViewModel_HiltModules.BindsModule.class,
          EulaViewModel_HiltModules.BindsModule.class,
          HistoryFragmentViewModel_HiltModules.BindsModule.class,
          IdScanningViewModel_HiltModules.BindsModule.class,
          LabelScanFragmentViewModel_HiltModules.BindsModule.class,
          ListBuildingViewModel_HiltModules.BindsModule.class,
          OneOfManyScanFragmentViewModel_HiltModules.BindsModule.class,
          OverviewFragmentViewModel_HiltModules.BindsModule.class,
          PrefFragmentViewModel_HiltModules.BindsModule.class,
          PrivacyAndTermsViewModel_HiltModules.BindsModule.class,
          ScanFragmentViewModel_HiltModules.BindsModule.class,
          ScanParserableDataViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          CameraModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The view model factory asks for this builder each time it creates a view model, and the new
    // component supplies that view model's dependencies.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for FragmentC and ViewC, which makes them its children. The
   * injector parents cover MainActivity, EulaActivity and SplashActivity. ActivityEntryPoint and
   * ActivityCreatorEntryPoint let an activity pick up the view model factory that uses the keys
   * and providers wired above and below.
   */
  @Subcomponent(
      modules = {
          com.belritra.demoapp.DemoAppApplication_HiltComponents.FragmentCBuilderModule.class,
          com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      EulaActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager obtains this builder through the entry point on ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          com.belritra.demoapp.DemoAppApplication_HiltComponents.ActivityCBuilderModule.class,
          com.belritra.demoapp.DemoAppApplication_HiltComponents.ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AboutFragmentViewModel_HiltModules.KeyModule.class,
          BatchInventoryViewModel_HiltModules.KeyModule.class,
          EulaViewModel_HiltModules.KeyModule.class,
          HistoryFragmentViewModel_HiltModules.KeyModule.class,
          IdScanningViewModel_HiltModules.KeyModule.class,
          LabelScanFragmentViewModel_HiltModules.KeyModule.class,
          ListBuildingViewModel_HiltModules.KeyModule.class,
          OneOfManyScanFragmentViewModel_HiltModules.KeyModule.class,
          OverviewFragmentViewModel_HiltModules.KeyModule.class,
          PrefFragmentViewModel_HiltModules.KeyModule.class,
          PrivacyAndTermsViewModel_HiltModules.KeyModule.class,
          ScanFragmentViewModel_HiltModules.KeyModule.class,
          ScanParserableDataViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained by the retained component manager through the builder entry point declared on
    // SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Leaf component for services. Its only parent is SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppSingletonModule.class,
          ApiModule.class,
          BatchInventoryModule.class,
          CurrentModeModule.class,
          ListBuildingModule.class,
          BelritraUtilModule.class,
          ApplicationContextModule.class,
          com.belritra.demoapp.DemoAppApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          com.belritra.demoapp.DemoAppApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements DemoAppApplication_GeneratedInjector,
      AppSingletonModuleEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
