/*
 * Receives the native cloud verification response and stores the outcome on the task. On success
 * it stores a wrapped result; otherwise it stores a Throwable that carries the error text.
 */
package com.belritra.datacapture.id.verification.aamvacloud

import com.belritra.datacapture.id.internal.module.verification.aamvacloud.NativeAamvaCloudVerifierCallable
import com.belritra.datacapture.id.internal.module.verification.aamvacloud.NativeAamvaCloudVerifierResponse

internal class VerificationCallable(
    private val task: AamvaCloudVerificationTask
) : NativeAamvaCloudVerifierCallable() {

    override fun run(nativeResponse: NativeAamvaCloudVerifierResponse) {
        if (nativeResponse.isSuccess) {
            val verificationResult = AamvaCloudVerificationResult.forNativeImpl(nativeResponse.result)
            task.result = verificationResult
        } else {
            // The server JSON is appended only when it is present and not blank. For example,
            // error "Timeout" with JSON "{}" gives "Timeout", then a newline, then "JSON: {}".
            val errorMessageBuilder = StringBuilder(nativeResponse.error.error)
            nativeResponse.error.serverResponseJson?.let {
                if (it.isNotBlank()) {
                    errorMessageBuilder.append("\nJSON: " + nativeResponse.error.serverResponseJson)
                }
            }
            task.error = Throwable(errorMessageBuilder.toString())
        }
    }
}
