/*
 * Sets the permission-handler field on a ListBuildingViewModel that already exists, through
 * Dagger's MembersInjector contract. One provider is stored when the injector is built. Each
 * injectMembers call asks it for a value and passes that value to the static setter, which writes
 * the field directly, so the field must be visible in this package and cannot be private.
 */
package com.belritra.demoapp.modes.listbuilding.presentation;

import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListBuildingViewModel_MembersInjector implements
    MembersInjector<ListBuildingViewModel> {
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
    // The provider is asked again on every call. A null value is stored without a check, and a
    // null instance fails only after get() has run.
    injectPermissionHandler(instance, permissionHandlerProvider.get());
  }

  public static void injectPermissionHandler(ListBuildingViewModel instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }
}
