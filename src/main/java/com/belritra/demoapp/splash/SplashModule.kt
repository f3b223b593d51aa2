/*
 * Supplies the splash screen's navigator and view model, each built once per component and bound
 * to the activity given at construction.
 */
package com.belritra.demoapp.splash

import com.belritra.demoapp.common.ActivityScope
import com.belritra.demoapp.eula.EulaStateCheckerUseCase
import com.belritra.demoapp.eula.EulaUseCase
import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val splashActivity: SplashActivity) {
    @Provides
    @ActivityScope
    fun providesSplashNavigator(): SplashNavigator {
        return SplashNavigator(splashActivity)
    }

    @Provides
    @ActivityScope
    fun providesSplashViewModel(
        splashNavigator: SplashNavigator,
        eulaUseCase: EulaUseCase
    ): SplashViewModel {
        // The view model gets the EULA use case cast to EulaStateCheckerUseCase.
        return SplashViewModel(eulaUseCase as EulaStateCheckerUseCase)
    }
}
