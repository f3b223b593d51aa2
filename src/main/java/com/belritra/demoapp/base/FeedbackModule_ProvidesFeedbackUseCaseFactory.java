/*
 * Produces the FeedbackUseCase by handing a Vibrator, a PlaySoundRepository and a ResourceResolver
 * to FeedbackModule.providesFeedbackUseCase. The module is held directly, while the three inputs
 * are held as providers and resolved only when get runs, so constructing this factory does not
 * create them. The static providesFeedbackUseCase lets callers that already hold the values skip
 * the providers.
 */
package com.belritra.demoapp.base;

import android.os.Vibrator;

import com.belritra.demoapp.common.data.PlaySoundRepository;
import com.belritra.demoapp.utility.ResourceResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeedbackModule_ProvidesFeedbackUseCaseFactory implements Factory<FeedbackUseCase> {
  private final FeedbackModule module;

  private final Provider<Vibrator> vibratorProvider;

  private final Provider<PlaySoundRepository> playSoundRepositoryProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public FeedbackModule_ProvidesFeedbackUseCaseFactory(FeedbackModule module,
      Provider<Vibrator> vibratorProvider,
      Provider<PlaySoundRepository> playSoundRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.module = module;
    this.vibratorProvider = vibratorProvider;
    this.playSoundRepositoryProvider = playSoundRepositoryProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public FeedbackUseCase get() {
    // Each provider is read once per get call, in the order the module method expects its
    // parameters.
    return providesFeedbackUseCase(module, vibratorProvider.get(), playSoundRepositoryProvider.get(), resourceResolverProvider.get());
  }

  public static FeedbackModule_ProvidesFeedbackUseCaseFactory create(FeedbackModule module,
      Provider<Vibrator> vibratorProvider,
      Provider<PlaySoundRepository> playSoundRepositoryProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new FeedbackModule_ProvidesFeedbackUseCaseFactory(module, vibratorProvider, playSoundRepositoryProvider, resourceResolverProvider);
  }

  public static FeedbackUseCase providesFeedbackUseCase(FeedbackModule instance, Vibrator vibrator,
      PlaySoundRepository playSoundRepository, ResourceResolver resourceResolver) {
    // A null from the module method throws here instead of reaching injection sites that expect a
    // FeedbackUseCase.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackUseCase(vibrator, playSoundRepository, resourceResolver));
  }
}
