// Stand-in for the ID SDK's AAMVA cloud verifier, which sends a captured US/Canadian ID to a
// verification server. That server can't be had here: every request ends in a connection failure,
// delivered through the present VerificationCallable to the task's failure callbacks.
package com.belritra.datacapture.id.verification.aamvacloud

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.internal.module.verification.aamvacloud.NativeAamvaCloudVerifierError
import com.belritra.datacapture.id.internal.module.verification.aamvacloud.NativeAamvaCloudVerifierResponse
import com.belritra.datacapture.id.internal.module.verification.aamvacloud.NativeAamvaCloudVerifierResult

class AamvaCloudVerificationResult private constructor(
    internal val nativeImpl: NativeAamvaCloudVerifierResult
) {
    val allChecksPassed: Boolean get() = nativeImpl.allChecksPassed

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeAamvaCloudVerifierResult) =
            AamvaCloudVerificationResult(nativeImpl)
    }
}

/** One request: its result or its error, handed to the callbacks given before or after it came. */
class AamvaCloudVerificationTask internal constructor() {
    private val onResult = mutableListOf<(AamvaCloudVerificationResult) -> Unit>()
    private val onFailure = mutableListOf<(Throwable) -> Unit>()

    internal var result: AamvaCloudVerificationResult? = null
        set(value) {
            field = value
            value?.let { r -> onResult.forEach { it(r) } }
        }

    internal var error: Throwable? = null
        set(value) {
            field = value
            value?.let { e -> onFailure.forEach { it(e) } }
        }

    fun doOnVerificationResult(callback: (AamvaCloudVerificationResult) -> Unit) = apply {
        onResult += callback
        result?.let(callback)
    }

    fun doOnConnectionFailure(callback: (Throwable) -> Unit) = apply {
        onFailure += callback
        error?.let(callback)
    }
}

class AamvaCloudVerifier private constructor(private val dataCaptureContext: DataCaptureContext) {

    fun verify(capturedId: CapturedId): AamvaCloudVerificationTask {
        val task = AamvaCloudVerificationTask()
        VerificationCallable(task).run(
            NativeAamvaCloudVerifierResponse.failure(
                NativeAamvaCloudVerifierError("Could not connect to the verification server.", null)
            )
        )
        return task
    }

    companion object {
        @JvmStatic
        fun create(dataCaptureContext: DataCaptureContext) = AamvaCloudVerifier(dataCaptureContext)
    }
}
