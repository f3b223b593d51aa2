/*
 * Dagger module that builds the FeedbackUseCase from an injected Vibrator, PlaySoundRepository and
 * ResourceResolver.
 */
package com.belritra.demoapp.base

import android.os.Vibrator

import com.belritra.demoapp.common.ActivityScope
import com.belritra.demoapp.common.data.PlaySoundRepository
import com.belritra.demoapp.utility.ResourceResolver

import dagger.Module
import dagger.Provides

@Module
class FeedbackModule {

    /**
     * ActivityScope means one instance is shared within an activity scope; the arguments are
     * passed to the constructor unchanged.
     */
    @ActivityScope
    @Provides
    fun providesFeedbackUseCase(
        vibrator: Vibrator,
        playSoundRepository: PlaySoundRepository,
        resourceResolver: ResourceResolver
    ): FeedbackUseCase =
        FeedbackUseCase(
            vibrator,
            playSoundRepository,
            resourceResolver
        )
}
