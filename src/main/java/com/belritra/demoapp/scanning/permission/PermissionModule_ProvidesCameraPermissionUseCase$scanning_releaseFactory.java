/*
 * Builds the camera PermissionUseCase by passing a PermissionRepository to the module's
 * providesCameraPermissionUseCase$scanning_release method. get fetches that repository from its
 * provider on every call. The static method lets a component call the module with a repository it
 * already holds, bypassing the provider. Either way the result is null-checked, so a null return
 * from the module surfaces as soon as it is requested.
 */
package com.belritra.demoapp.scanning.permission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionModule_ProvidesCameraPermissionUseCase$scanning_releaseFactory implements Factory<PermissionUseCase> {
  private final PermissionModule module;

  // The provider's get runs once per get of this factory, so the repository's lifetime follows the
  // scoping of its own binding, not this class.
  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PermissionModule_ProvidesCameraPermissionUseCase$scanning_releaseFactory(
      PermissionModule module,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.module = module;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public PermissionUseCase get() {
    return providesCameraPermissionUseCase$scanning_release(module, permissionRepositoryProvider.get());
  }

  public static PermissionModule_ProvidesCameraPermissionUseCase$scanning_releaseFactory create(
      PermissionModule module,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new PermissionModule_ProvidesCameraPermissionUseCase$scanning_releaseFactory(module, permissionRepositoryProvider);
  }

  public static PermissionUseCase providesCameraPermissionUseCase$scanning_release(
      PermissionModule instance, PermissionRepository permissionRepository) {
    // Throws a NullPointerException if the module returns null. No result is kept, so each request
    // builds through the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesCameraPermissionUseCase$scanning_release(permissionRepository));
  }
}
