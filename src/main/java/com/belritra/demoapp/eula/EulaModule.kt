/*
 * Provides a singleton EULA repository and use case: the repository gets GlobalPref and an
 * ACCEPT_ATTEMPTS value of 3, and the use case wraps that repository.
 */
package com.belritra.demoapp.eula

import com.belritra.demoapp.GlobalPref
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class EulaModule {

    companion object {
        private const val ACCEPT_ATTEMPTS: Int = 3
    }

    @Provides
    @Singleton
    fun providesEulaRepository(globalPref: GlobalPref): EulaRepository =
        EulaRepository(globalPref, ACCEPT_ATTEMPTS)

    @Provides
    @Singleton
    fun providesEulaUseCase(eulaRepository: EulaRepository): EulaUseCase =
        EulaUseCase(eulaRepository)
}
