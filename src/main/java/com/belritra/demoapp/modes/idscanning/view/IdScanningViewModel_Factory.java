/*
 * Creates IdScanningViewModel instances for Dagger. It builds the model with its no-argument
 * constructor and then sets the capture use case and the status error listener as fields through
 * IdScanningViewModel_MembersInjector's static setters.
 */
package com.belritra.demoapp.modes.idscanning.view;

import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.modes.idscanning.domain.IdCaptureUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdScanningViewModel_Factory implements Factory<IdScanningViewModel> {
  private final Provider<IdCaptureUseCase> idCaptureUseCaseProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private IdScanningViewModel_Factory(Provider<IdCaptureUseCase> idCaptureUseCaseProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider) {
    this.idCaptureUseCaseProvider = idCaptureUseCaseProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
  }

  @Override
  public IdScanningViewModel get() {
    // The fields are set only after construction, so the model's constructor cannot rely on either
    // dependency being present yet.
    IdScanningViewModel instance = newInstance();
    // Each get() draws fresh values from both providers, use case first and then listener; if a
    // provider throws, no model is returned.
    IdScanningViewModel_MembersInjector.injectIdCaptureUseCase(instance, idCaptureUseCaseProvider.get());
    IdScanningViewModel_MembersInjector.injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
    return instance;
  }

  public static IdScanningViewModel_Factory create(
      Provider<IdCaptureUseCase> idCaptureUseCaseProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider) {
    return new IdScanningViewModel_Factory(idCaptureUseCaseProvider, contextStatusErrorListenerProvider);
  }

  public static IdScanningViewModel newInstance() {
    return new IdScanningViewModel();
  }
}
