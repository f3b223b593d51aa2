package com.belritra.datacapture.id.verification.aamvabarcode

import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.id.internal.module.verification.NativeAamvaBarcodeVerifierResult

/**
 * The result of an AAMVA barcode verification.
 */
@Mockable
class AamvaBarcodeVerificationResult private constructor(
    internal val nativeImpl: NativeAamvaBarcodeVerifierResult
) {

    companion object {
        /**
         * Builds a result that carries only the given status, by creating a new native result for
         * it.
         */
        fun _create(status: AamvaBarcodeVerificationStatus): AamvaBarcodeVerificationResult {
            return forNativeImpl(NativeAamvaBarcodeVerifierResult.create(status))
        }

        /**
         * Every call wraps the given native object in a new instance; all getters read from it on
         * each access.
         */
        internal fun forNativeImpl(
            nativeImpl: NativeAamvaBarcodeVerifierResult
        ) = AamvaBarcodeVerificationResult(nativeImpl)
    }

    /**
     * Returns true if all checks passed.
     *
     * @deprecated Deprecated in favor of [status].
     */
    @Deprecated(
        message = "Replaced by status.",
        replaceWith = ReplaceWith("status")
    )
    val allChecksPassed: Boolean
        get() = nativeImpl.allChecksPassed()

    /**
     * Read from the native result on every access, never cached.
     */
    val status: AamvaBarcodeVerificationStatus
        get() = nativeImpl.verificationStatus

    /**
     * Returns the data as a JSON string.
     */
    fun toJson(): String = nativeImpl.toJson()
}
