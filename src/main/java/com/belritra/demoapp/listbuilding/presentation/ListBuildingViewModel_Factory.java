/*
 * Builds a ListBuildingViewModel in two steps: get() passes the use case from its provider to the
 * constructor through newInstance, then hands the new object and a permission handler to
 * LifecycleObserverViewModel_MembersInjector for field injection. The handler is therefore set
 * only after the constructor has returned.
 */
package com.belritra.demoapp.listbuilding.presentation;

import com.belritra.demoapp.core.ui.LifecycleObserverViewModel_MembersInjector;
import com.belritra.demoapp.listbuilding.domain.ListBuildingUseCase;
import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ListBuildingViewModel_Factory implements Factory<ListBuildingViewModel> {
  private final Provider<ListBuildingUseCase> useCaseProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  public ListBuildingViewModel_Factory(Provider<ListBuildingUseCase> useCaseProvider,
      Provider<PermissionHandler> permissionHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  @Override
  public ListBuildingViewModel get() {
    // Each call constructs a new view model, and both providers are queried once per call in this
    // order.
    ListBuildingViewModel instance = newInstance(useCaseProvider.get());
    LifecycleObserverViewModel_MembersInjector.injectPermissionHandler(instance, permissionHandlerProvider.get());
    return instance;
  }

  public static ListBuildingViewModel_Factory create(
      Provider<ListBuildingUseCase> useCaseProvider,
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new ListBuildingViewModel_Factory(useCaseProvider, permissionHandlerProvider);
  }

  // Static, so callers that already hold a use case can construct without the providers; this path
  // skips the permission handler injection.
  public static ListBuildingViewModel newInstance(ListBuildingUseCase useCase) {
    return new ListBuildingViewModel(useCase);
  }
}
