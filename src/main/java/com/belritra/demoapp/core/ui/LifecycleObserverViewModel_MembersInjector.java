/*
 * Injects a PermissionHandler into a LifecycleObserverViewModel. injectMembers asks the provider
 * for a value on each call and hands it to the static injectPermissionHandler, which assigns the
 * field.
 */
package com.belritra.demoapp.core.ui;

import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LifecycleObserverViewModel_MembersInjector implements MembersInjector<LifecycleObserverViewModel> {
  private final Provider<PermissionHandler> permissionHandlerProvider;

  public LifecycleObserverViewModel_MembersInjector(
      Provider<PermissionHandler> permissionHandlerProvider) {
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  public static MembersInjector<LifecycleObserverViewModel> create(
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new LifecycleObserverViewModel_MembersInjector(permissionHandlerProvider);
  }

  @Override
  public void injectMembers(LifecycleObserverViewModel instance) {
    injectPermissionHandler(instance, permissionHandlerProvider.get());
  }

  public static void injectPermissionHandler(LifecycleObserverViewModel instance,
      PermissionHandler permissionHandler) {
    // Direct assignment needs the field to be non-private and reachable from this package. A
    // repeated call replaces the earlier handler.
    instance.permissionHandler = permissionHandler;
  }
}
