/*
 * Builds an expiration result from the ID's expiry flag and its expiry date taken as UTC.
 */
package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId

class ExpirationVerifierRunner : IdVerificationRunner<ExpirationVerificationResult>() {

    override fun isSupported(id: CapturedId): Boolean {
        return id.isExpired != null && id.dateOfExpiry != null
    }

    /**
     * The non-null assertions rely on run calling this only after isSupported confirmed both
     * fields exist.
     */
    override fun runVerification(id: CapturedId): ExpirationVerificationResult {
        return ExpirationVerificationResult(
            id.isExpired!!,
            id.dateOfExpiry!!.utcDate
        )
    }

}
