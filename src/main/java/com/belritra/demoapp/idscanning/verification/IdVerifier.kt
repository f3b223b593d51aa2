/*
 * Runs a fixed set of verification runners over one captured ID and gathers the results of those
 * that apply.
 */
package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId

class IdVerifier(isFullDocumentScannerEnabled: Boolean) {

    private val verifiers: List<IdVerificationRunner<IdVerificationResult>> = listOf(
        ExpirationVerifierRunner(),
        AgeVerifierRunner(),
        MrzVerifierRunner(),
        RealIdVerifierRunner(),
        DataConsistencyVerifierRunner(),
        AamvaBarcodeVerifierRunner(isFullDocumentScannerEnabled)
    )

    fun verify(id: CapturedId): List<IdVerificationResult> {
        // Results keep the runner order above; runners returning null, whether unsupported or
        // unsuccessful, are dropped.
        return verifiers.map { it.run(id) }.filterNotNull()
    }

}
