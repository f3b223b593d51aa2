/*
 * Supplies a CameraPermissionRepository by resolving an Activity from its provider and passing it
 * to the module's providesCameraPermissionRepository. Nothing is cached here, so each get() asks
 * the module again with a freshly resolved Activity. The static create() builds the factory, and
 * the static providesCameraPermissionRepository lets callers that already hold an Activity skip
 * the factory object.
 */
package com.belritra.demoapp.base;

import android.app.Activity;

import com.belritra.demoapp.idscanning.camera.CameraPermissionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltActivityModule_ProvidesCameraPermissionRepositoryFactory implements Factory<CameraPermissionRepository> {
  private final HiltActivityModule module;

  private final Provider<Activity> activityProvider;

  public HiltActivityModule_ProvidesCameraPermissionRepositoryFactory(HiltActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CameraPermissionRepository get() {
    // The Activity is resolved on every get(), not at construction.
    return providesCameraPermissionRepository(module, activityProvider.get());
  }

  public static HiltActivityModule_ProvidesCameraPermissionRepositoryFactory create(
      HiltActivityModule module, Provider<Activity> activityProvider) {
    return new HiltActivityModule_ProvidesCameraPermissionRepositoryFactory(module, activityProvider);
  }

  public static CameraPermissionRepository providesCameraPermissionRepository(
      HiltActivityModule instance, Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCameraPermissionRepository(activity));
  }
}
