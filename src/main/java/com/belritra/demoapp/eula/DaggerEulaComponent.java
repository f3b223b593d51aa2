/*
 * Builds the dependency graph for EulaActivity. The Builder collects a required EulaActivityModule
 * and AppComponent, and build() passes them to a private component implementation. That
 * implementation wraps two SwitchingProvider instances in DoubleCheck, so the navigator and the
 * view model are each created at most once per component, on the first get(). Injecting an
 * activity asks for the view model, whose creation pulls the use case from the AppComponent and
 * the navigator from the component's own cached provider.
 */
package com.belritra.demoapp.eula;

import com.belritra.demoapp.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerEulaComponent {
  private DaggerEulaComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EulaActivityModule eulaActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder eulaActivityModule(EulaActivityModule eulaActivityModule) {
      this.eulaActivityModule = Preconditions.checkNotNull(eulaActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EulaComponent build() {
      // checkBuilderRequirement throws if either setter was never called, so a missing module or
      // parent component fails at build time rather than during the first injection.
      Preconditions.checkBuilderRequirement(eulaActivityModule, EulaActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EulaComponentImpl(eulaActivityModule, appComponent);
    }
  }

  private static final class EulaComponentImpl implements EulaComponent {
    private final EulaActivityModule eulaActivityModule;

    private final AppComponent appComponent;

    /**
     * The component passes this reference to each SwitchingProvider so that, at get() time, the
     * provider can read the module, the AppComponent and the other provider fields.
     */
    private final EulaComponentImpl eulaComponentImpl = this;

    Provider<EulaNavigator> providesEulaNavigatorProvider;

    Provider<EulaViewModel> providesEulaViewModelProvider;

    private EulaComponentImpl(EulaActivityModule eulaActivityModule, AppComponent appComponent) {
      this.eulaActivityModule = eulaActivityModule;
      this.appComponent = appComponent;
      initialize(eulaActivityModule, appComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EulaActivityModule eulaActivityModule,
        final AppComponent appComponent) {
      // Both providers only capture the component here and create nothing yet; both fields are
      // assigned before any inject call can run get().
      this.providesEulaNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<EulaNavigator>(eulaComponentImpl, 1));
      this.providesEulaViewModelProvider = DoubleCheck.provider(new SwitchingProvider<EulaViewModel>(eulaComponentImpl, 0));
    }

    @Override
    public void inject(EulaActivity activity) {
      injectEulaActivity(activity);
    }

    private EulaActivity injectEulaActivity(EulaActivity instance) {
      // The view model comes from the DoubleCheck provider, so every activity injected through one
      // component receives the same EulaViewModel instance.
      EulaActivity_MembersInjector.injectEulaViewModel(instance, providesEulaViewModelProvider.get());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final EulaComponentImpl eulaComponentImpl;

      private final int id;

      SwitchingProvider(EulaComponentImpl eulaComponentImpl, int id) {
        this.eulaComponentImpl = eulaComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Id 0 yields the view model and id 1 the navigator, and any other id raises
        // AssertionError. In case 0, a null use case from AppComponent makes
        // checkNotNullFromComponent throw.
        switch (id) {
          case 0: {
            return (T) EulaActivityModule_ProvidesEulaViewModelFactory.providesEulaViewModel(eulaComponentImpl.eulaActivityModule, Preconditions.checkNotNullFromComponent(eulaComponentImpl.appComponent.eulaUseCase()), eulaComponentImpl.providesEulaNavigatorProvider.get());
          }
          case 1: {
            return (T) EulaActivityModule_ProvidesEulaNavigatorFactory.providesEulaNavigator(eulaComponentImpl.eulaActivityModule);
          }
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
