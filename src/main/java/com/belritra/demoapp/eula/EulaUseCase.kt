/*
 * Implements both EULA interfaces, passing each call straight to EulaRepository.
 */
package com.belritra.demoapp.eula

class EulaUseCase(
    private val eulaRepository: EulaRepository
) : EulaStateChangerUseCase, EulaStateCheckerUseCase {
    override fun accept() = eulaRepository.acceptWithCurrentVersion()

    override fun isCurrentValid() = eulaRepository.isCurrentVersionValid()
}
