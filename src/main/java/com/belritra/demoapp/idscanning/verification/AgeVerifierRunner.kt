package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId

/** Checks the holder's age against the limit that the result strings name (21). */
class AgeVerifierRunner : IdVerificationRunner<AgeVerificationResult>() {

    override fun isSupported(id: CapturedId): Boolean = id.age != null

    override fun runVerification(id: CapturedId): AgeVerificationResult =
        AgeVerificationResult(id.age!! >= AGE_LIMIT)

    private companion object {
        const val AGE_LIMIT = 21
    }
}
