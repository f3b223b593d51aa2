/*
 * Declares the read-only check of whether the current EULA is accepted.
 */
package com.belritra.demoapp.eula

interface EulaStateCheckerUseCase {
    fun isCurrentValid(): Boolean
}
