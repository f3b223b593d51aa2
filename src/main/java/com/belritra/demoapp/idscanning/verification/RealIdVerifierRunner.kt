/*
 * Converts the captured ID's US Real ID status into this app's status, for US-issued documents
 * whose type is in the AAMVA document type list.
 */
package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.data.IdCaptureRegion
import com.belritra.datacapture.id.data.UsRealIdStatus
import com.belritra.demoapp.idscanning.getAamvaDocumentTypes

class RealIdVerifierRunner : IdVerificationRunner<RealIdVerificationStatus>() {

    override fun isSupported(id: CapturedId): Boolean {
        return id.issuingCountry == IdCaptureRegion.US && id.document?.documentType in getAamvaDocumentTypes()
    }

    override fun runVerification(id: CapturedId): RealIdVerificationStatus {
        // NOT_AVAILABLE becomes MISSING_BARCODE, which hasCheckBeenPerformed treats as not
        // checked.
        return when (id.usRealIdStatus) {
            UsRealIdStatus.REAL_ID_COMPLIANT -> RealIdVerificationStatus.PASSED
            UsRealIdStatus.NOT_REAL_ID_COMPLIANT -> RealIdVerificationStatus.FAILED
            UsRealIdStatus.NOT_AVAILABLE -> RealIdVerificationStatus.MISSING_BARCODE
        }
    }

}
