/*
 * Fills the permissionHandler field of a BatchInventoryViewModel that has already been
 * constructed, taking the value from a provider when injection runs.
 */
package com.belritra.demoapp.modes.batchinventory.presentation;

import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventoryViewModel_MembersInjector implements MembersInjector<BatchInventoryViewModel> {
  private final Provider<PermissionHandler> permissionHandlerProvider;

  public BatchInventoryViewModel_MembersInjector(Provider<PermissionHandler> permissionHandlerProvider) {
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  public static MembersInjector<BatchInventoryViewModel> create(
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new BatchInventoryViewModel_MembersInjector(permissionHandlerProvider);
  }

  @Override
  public void injectMembers(BatchInventoryViewModel instance) {
    injectPermissionHandler(instance, permissionHandlerProvider.get());
  }

  /**
   * Writes the field directly, so permissionHandler must be visible from this package. The method
   * can also be called with any handler, without a provider.
   */
  public static void injectPermissionHandler(BatchInventoryViewModel instance,
      PermissionHandler permissionHandler) {
    instance.permissionHandler = permissionHandler;
  }
}
