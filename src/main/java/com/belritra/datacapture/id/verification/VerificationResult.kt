/*
 * Wraps a native verification result and exposes its optional data consistency and barcode
 * verification parts, wrapping each in a new public object on every access. The JSON form comes
 * from the native side.
 */
package com.belritra.datacapture.id.verification

import com.belritra.datacapture.id.internal.module.verification.NativeVerificationResult
import com.belritra.datacapture.id.verification.aamvabarcode.AamvaBarcodeVerificationResult

class VerificationResult private constructor(private val nativeImpl: NativeVerificationResult) {

    companion object {
        internal fun forNativeImpl(nativeImpl: NativeVerificationResult): VerificationResult {
            return VerificationResult(nativeImpl)
        }
    }

    val dataConsistency: DataConsistencyResult?
        get() = nativeImpl.dataConsistencyResult?.let { result ->
            DataConsistencyResult.forNativeImpl(result)
        }

    val aamvaBarcodeVerification: AamvaBarcodeVerificationResult?
        get() = nativeImpl.aamvaBarcodeVerification?.let { result ->
            AamvaBarcodeVerificationResult.forNativeImpl(result)
        }

    fun toJson(): String = nativeImpl.toJson()

    /**
     * Relies on the data consistency result's own equals; the barcode verification is compared
     * by its status. Two results whose parts are both null compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VerificationResult
        return dataConsistency == other.dataConsistency &&
              aamvaBarcodeVerification?.status == other.aamvaBarcodeVerification?.status
    }

    /**
     * Uses the same two values that equals compares, counting null as 0, so equal results get
     * equal hashes; for example, when both parts are null the hash is 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int {
        return (dataConsistency?.hashCode() ?: 0) * 31 +
              (aamvaBarcodeVerification?.status?.hashCode() ?: 0)
    }
}
