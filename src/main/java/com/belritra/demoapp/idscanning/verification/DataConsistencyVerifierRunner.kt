/*
 * Reports whether the data-consistency check passed, only for IDs with a VIZ plus a barcode or
 * MRZ; it returns null when the capture carries no such check result.
 */
package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId

class DataConsistencyVerifierRunner : IdVerificationRunner<DataConsistencyVerificationResult>() {

    override fun isSupported(id: CapturedId): Boolean {
        return id.viz != null && (id.barcode != null || id.mrz != null)
    }

    override fun runVerification(id: CapturedId): DataConsistencyVerificationResult? {
        val checkResult = id.verificationResult?.dataConsistency ?: return null

        return DataConsistencyVerificationResult(checkResult.allChecksPassed)
    }

}
