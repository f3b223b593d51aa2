/*
 * Assembles the splash screen's dependency graph. The Builder collects a SplashModule and an
 * AppComponent, both required, and build creates SplashComponentImpl. SplashComponentImpl wraps
 * two SwitchingProviders in DoubleCheck, so the navigator and the view model are each created at
 * most once per component. inject then hands the cached view model to SplashActivity. Building the
 * view model pulls the navigator from its provider and the EULA use case from the AppComponent.
 */
package com.belritra.demoapp.splash;

import com.belritra.demoapp.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null argument is rejected at once with a NullPointerException, so the failure appears at
      // the setter call rather than later.
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SplashComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the class if its setter was
      // never called. Neither the module nor the app component has a default.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new SplashComponentImpl(splashModule, appComponent);
    }
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final SplashModule splashModule;

    private final AppComponent appComponent;

    /**
     * This self reference is passed to each SwitchingProvider so its switch can read the module,
     * the app component and the sibling provider fields.
     */
    private final SplashComponentImpl splashComponentImpl = this;

    Provider<SplashViewModel> providesSplashViewModelProvider;

    Provider<SplashNavigator> providesSplashNavigatorProvider;

    SplashComponentImpl(SplashModule splashModuleParam,
        AppComponent appComponentParam) {
      this.splashModule = splashModuleParam;
      this.appComponent = appComponentParam;
      initialize(splashModuleParam, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashModule splashModuleParam,
        final AppComponent appComponentParam) {
      // The view-model branch reads providesSplashNavigatorProvider only inside get, so the
      // assignment order here causes no null read. Both fields must be set before inject runs.
      this.providesSplashNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SplashNavigator>(splashComponentImpl, 1));
      // DoubleCheck keeps the first result, so every inject on this component reuses one
      // SplashViewModel. Id 0 selects the view-model case in SwitchingProvider.
      this.providesSplashViewModelProvider = DoubleCheck.provider(new SwitchingProvider<SplashViewModel>(splashComponentImpl, 0));
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Calls the static injector directly with the memoized view model instead of building a
      // SplashActivity_MembersInjector.
      SplashActivity_MembersInjector.injectViewModel(instance, providesSplashViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SplashComponentImpl splashComponentImpl;

      private final int id;

      SwitchingProvider(SplashComponentImpl splashComponentImpl, int id) {
        this.splashComponentImpl = splashComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which binding to build: 0 is the view model and 1 is the navigator. Any
        // other id throws an AssertionError.
        switch (id) {
          case 0: // com.belritra.demoapp.splash.SplashViewModel
          // The navigator is resolved through its memoized provider, so it is built once even if
          // several consumers ask for it. checkNotNullFromComponent throws if
          // AppComponent.eulaUseCase returns null.
          return (T) SplashModule_ProvidesSplashViewModelFactory.providesSplashViewModel(splashComponentImpl.splashModule, splashComponentImpl.providesSplashNavigatorProvider.get(), Preconditions.checkNotNullFromComponent(splashComponentImpl.appComponent.eulaUseCase()));

          case 1: // com.belritra.demoapp.splash.SplashNavigator
          return (T) SplashModule_ProvidesSplashNavigatorFactory.providesSplashNavigator(splashComponentImpl.splashModule);

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
