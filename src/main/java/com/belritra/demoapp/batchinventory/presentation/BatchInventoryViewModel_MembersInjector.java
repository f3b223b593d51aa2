/*
 * Sets the one injected field of a BatchInventoryViewModel, its PermissionHandler. On each
 * injectMembers call it fetches the handler from the provider and delegates the assignment to the
 * LifecycleObserverViewModel injector.
 */
package com.belritra.demoapp.batchinventory.presentation;

import com.belritra.demoapp.core.ui.LifecycleObserverViewModel_MembersInjector;
import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BatchInventoryViewModel_MembersInjector implements MembersInjector<BatchInventoryViewModel> {
  private final Provider<PermissionHandler> permissionHandlerProvider;

  public BatchInventoryViewModel_MembersInjector(
      Provider<PermissionHandler> permissionHandlerProvider) {
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  public static MembersInjector<BatchInventoryViewModel> create(
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new BatchInventoryViewModel_MembersInjector(permissionHandlerProvider);
  }

  @Override
  public void injectMembers(BatchInventoryViewModel instance) {
    // Uses the same setter as the factory, so a model built by the factory and one injected here
    // end up with the same field set.
    LifecycleObserverViewModel_MembersInjector.injectPermissionHandler(instance, permissionHandlerProvider.get());
  }
}
