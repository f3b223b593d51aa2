/*
 * Sets IdScanningViewModel's capture use case and status error listener fields from Dagger
 * providers. injectMembers fetches one value per provider and passes it to the static setters.
 * IdScanningViewModel_Factory calls those setters directly right after construction, without going
 * through an injector instance.
 */
package com.belritra.demoapp.modes.idscanning.view;

import com.belritra.demoapp.api.core.ContextStatusErrorListener;
import com.belritra.demoapp.modes.idscanning.domain.IdCaptureUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class IdScanningViewModel_MembersInjector implements MembersInjector<IdScanningViewModel> {
  private final Provider<IdCaptureUseCase> idCaptureUseCaseProvider;

  private final Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider;

  private IdScanningViewModel_MembersInjector(
      Provider<IdCaptureUseCase> idCaptureUseCaseProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider) {
    this.idCaptureUseCaseProvider = idCaptureUseCaseProvider;
    this.contextStatusErrorListenerProvider = contextStatusErrorListenerProvider;
  }

  public static MembersInjector<IdScanningViewModel> create(
      Provider<IdCaptureUseCase> idCaptureUseCaseProvider,
      Provider<ContextStatusErrorListener> contextStatusErrorListenerProvider) {
    return new IdScanningViewModel_MembersInjector(idCaptureUseCaseProvider, contextStatusErrorListenerProvider);
  }

  @Override
  public void injectMembers(IdScanningViewModel instance) {
    injectIdCaptureUseCase(instance, idCaptureUseCaseProvider.get());
    injectContextStatusErrorListener(instance, contextStatusErrorListenerProvider.get());
  }

  public static void injectIdCaptureUseCase(IdScanningViewModel instance,
      IdCaptureUseCase idCaptureUseCase) {
    // A plain field write with no null check; the target fields must be visible within this
    // package.
    instance.idCaptureUseCase = idCaptureUseCase;
  }

  public static void injectContextStatusErrorListener(IdScanningViewModel instance,
      ContextStatusErrorListener contextStatusErrorListener) {
    instance.contextStatusErrorListener = contextStatusErrorListener;
  }
}
