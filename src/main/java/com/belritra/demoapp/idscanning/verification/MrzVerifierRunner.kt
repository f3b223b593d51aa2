/*
 * Applies to any ID with an MRZ and, as written, reports it valid without reading its contents.
 */
package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId

class MrzVerifierRunner : IdVerificationRunner<MrzVerificationResult>() {

    override fun isSupported(id: CapturedId): Boolean {
        return id.mrz != null
    }

    override fun runVerification(id: CapturedId): MrzVerificationResult {
        return MrzVerificationResult(true)
    }

}
