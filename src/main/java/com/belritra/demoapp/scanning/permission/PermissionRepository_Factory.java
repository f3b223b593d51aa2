/*
 * Creates a PermissionRepository by calling its constructor with a Context taken from the context
 * provider. Every get builds a new repository, since this factory stores no instance.
 */
package com.belritra.demoapp.scanning.permission;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  private final Provider<Context> contextProvider;

  public PermissionRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionRepository get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionRepository_Factory create(Provider<Context> contextProvider) {
    return new PermissionRepository_Factory(contextProvider);
  }

  public static PermissionRepository newInstance(Context context) {
    // newInstance is public and static, so a component can construct the repository from a Context
    // it already holds without going through a Provider.
    return new PermissionRepository(context);
  }
}
