/*
 * Converts a CloudVerificationResult into view states whose text and drawables are resolved
 * through ResourceResolver, then publishes them on LiveData. Both update methods also post
 * hasResult, which is true only for PASSED or FAILED. postValue lets callers run on any thread;
 * observers get the value after a main-thread dispatch, and if several values are posted before
 * then, only the latest is delivered.
 */
package com.belritra.demoapp.modes.idscanning.view

import androidx.lifecycle.MutableLiveData
import com.belritra.demoapp.R
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject

class CloudVerificationResultBindingsImpl @Inject constructor(
    private val resourceResolver: ResourceResolver
) : CloudVerificationResultBindings {

    override val hasResult = MutableLiveData<Boolean>()

    override val buttonState = MutableLiveData<CloudVerificationResultViewState.Button>()
    override val resultState = MutableLiveData<CloudVerificationResultViewState.Result>()

    private fun hasResult(verificationResult: CloudVerificationResult): Boolean {
        return verificationResult == CloudVerificationResult.PASSED || verificationResult == CloudVerificationResult.FAILED
    }

    override fun updateButtonState(verificationResult: CloudVerificationResult) {
        val isProcessing: Boolean = verificationResult == CloudVerificationResult.PROCESSING
        // Exhaustive when over the enum: PROCESSING gives the progress text with isProcessing
        // true, PASSED and FAILED share the checks-complete text, and NONE gives the default
        // button text.
        val buttonTextRes: Int = when (verificationResult) {
            CloudVerificationResult.PROCESSING -> R.string.scanning_id_cloud_verification_btn_progress_text
            CloudVerificationResult.PASSED,
            CloudVerificationResult.FAILED -> R.string.scanning_id_cloud_verification_btn_checks_complete_text
            CloudVerificationResult.NONE -> R.string.scanning_id_cloud_verification_btn_text
        }
        hasResult.postValue(hasResult(verificationResult))
        val state = CloudVerificationResultViewState.Button(
            isProcessing = isProcessing,
            buttonText = resourceResolver.getString(buttonTextRes)
        )
        buttonState.postValue(state)
    }

    override fun updateResultState(verificationResult: CloudVerificationResult) {
        // Any value but PASSED, including NONE and PROCESSING, gets the failed text and icon.
        val isSuccessful = verificationResult == CloudVerificationResult.PASSED
        val resultTextRes = if (isSuccessful) {
            R.string.scanning_id_cloud_verification_success_text
        } else {
            R.string.scanning_id_cloud_verification_failed_text
        }
        val resultIconRes = if (isSuccessful) {
            R.drawable.id_scanning_verification_success
        } else {
            R.drawable.id_scanning_verification_failed
        }

        hasResult.postValue(hasResult(verificationResult))
        val state = CloudVerificationResultViewState.Result(
            resultText = resourceResolver.getString(resultTextRes),
            resultIcon = resourceResolver.getDrawable(resultIconRes)
        )
        resultState.postValue(state)
    }
}
