/*
 * Contract for exposing cloud verification to the view as LiveData; each update method turns one
 * CloudVerificationResult into its view state.
 */
package com.belritra.demoapp.modes.idscanning.view

import androidx.lifecycle.LiveData

interface CloudVerificationResultBindings {

    val hasResult: LiveData<Boolean>
    val buttonState: LiveData<CloudVerificationResultViewState.Button>
    val resultState: LiveData<CloudVerificationResultViewState.Result>

    fun updateButtonState(verificationResult: CloudVerificationResult)
    fun updateResultState(verificationResult: CloudVerificationResult)
}
