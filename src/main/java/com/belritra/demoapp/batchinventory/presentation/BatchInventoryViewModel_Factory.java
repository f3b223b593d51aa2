/*
 * Creates BatchInventoryViewModel instances. get() builds the model from a use case and a
 * SavedStateHandle. It then sets the model's PermissionHandler through the
 * LifecycleObserverViewModel injector, because that value is not a constructor argument.
 */
package com.belritra.demoapp.batchinventory.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.belritra.demoapp.batchinventory.domain.BatchInventoryUseCase;
import com.belritra.demoapp.core.ui.LifecycleObserverViewModel_MembersInjector;
import com.belritra.demoapp.scanning.permission.PermissionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BatchInventoryViewModel_Factory implements Factory<BatchInventoryViewModel> {
  private final Provider<BatchInventoryUseCase> useCaseProvider;

  /**
   * Asked for on every get(), so each new model receives whatever handle the binding yields at
   * that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  public BatchInventoryViewModel_Factory(Provider<BatchInventoryUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PermissionHandler> permissionHandlerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
  }

  @Override
  public BatchInventoryViewModel get() {
    BatchInventoryViewModel instance = newInstance(useCaseProvider.get(), savedStateHandleProvider.get());
    // Runs after the constructor, so the constructor and any code it calls can't read the
    // permission handler yet.
    LifecycleObserverViewModel_MembersInjector.injectPermissionHandler(instance, permissionHandlerProvider.get());
    return instance;
  }

  public static BatchInventoryViewModel_Factory create(
      Provider<BatchInventoryUseCase> useCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PermissionHandler> permissionHandlerProvider) {
    return new BatchInventoryViewModel_Factory(useCaseProvider, savedStateHandleProvider, permissionHandlerProvider);
  }

  /**
   * Builds the model without the permission handler; callers using this method directly must
   * inject the handler themselves.
   */
  public static BatchInventoryViewModel newInstance(BatchInventoryUseCase useCase,
      SavedStateHandle savedStateHandle) {
    return new BatchInventoryViewModel(useCase, savedStateHandle);
  }
}
