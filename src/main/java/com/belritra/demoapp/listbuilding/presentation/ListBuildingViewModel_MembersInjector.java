/*
 * Injects the permission handler into an already constructed ListBuildingViewModel. It uses the
 * same static helper in LifecycleObserverViewModel_MembersInjector as
 * ListBuildingViewModel_Factory, so both paths set the handler the same way.
 */
package com.belritra.demoapp.listbuilding.presentation;

import com.belritra.demoapp.core.ui.LifecycleObserverViewModel_MembersInjector;
import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ListBuildingViewModel_MembersInjector implements MembersInjector<ListBuildingViewModel> {
  private final Provider<PermissionHandler> permissionHandlerProvider;

  public ListBuildingViewModel_MembersInjector(
      Provider<PermissionHandler> permissionHandlerProvider) {
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  public static MembersInjector<ListBuildingViewModel> create(
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new ListBuildingViewModel_MembersInjector(permissionHandlerProvider);
  }

  @Override
  public void injectMembers(ListBuildingViewModel instance) {
    // The provider is asked anew on each call, so injecting twice may hand over two different
    // handlers if the provider does not cache.
    LifecycleObserverViewModel_MembersInjector.injectPermissionHandler(instance, permissionHandlerProvider.get());
  }
}
