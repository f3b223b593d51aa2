/*
 * Declares the one write on EULA state, which records acceptance.
 */
package com.belritra.demoapp.eula

interface EulaStateChangerUseCase {
    fun accept()
}
