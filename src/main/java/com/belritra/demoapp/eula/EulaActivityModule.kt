/*
 * Builds the EULA screen's navigator and view model, both @ActivityScope, so one EulaComponent
 * gives its EulaActivity a single instance of each.
 */
package com.belritra.demoapp.eula

import com.belritra.demoapp.common.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class EulaActivityModule(private val activity: EulaActivity) {

    @ActivityScope
    @Provides
    fun providesEulaNavigator(): EulaNavigator = EulaNavigator(activity)

    @ActivityScope
    @Provides
    fun providesEulaViewModel(
        eulaUseCase: EulaUseCase,
        eulaNavigator: EulaNavigator
    ): EulaViewModel = EulaViewModel(eulaUseCase)
}
