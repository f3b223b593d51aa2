package com.belritra.demoapp.idscanning.verification

import com.belritra.datacapture.id.data.CapturedId
import com.belritra.datacapture.id.verification.aamvabarcode.AamvaBarcodeVerificationStatus
import com.belritra.demoapp.idscanning.isAamvaDocument

/**
 * The barcode of an AAMVA document is verified only when both sides are scanned, so only with the
 * full document scanner; an expired document is not verified.
 */
class AamvaBarcodeVerifierRunner(
    private val isFullDocumentScannerEnabled: Boolean
) : IdVerificationRunner<BarcodeVerificationStatus>() {

    override fun isSupported(id: CapturedId): Boolean = id.isAamvaDocument()

    override fun runVerification(id: CapturedId): BarcodeVerificationStatus {
        if (id.isExpired == true) return BarcodeVerificationStatus.EXPIRED_ID
        val verification = id.verificationResult?.aamvaBarcodeVerification
        return when {
            !isFullDocumentScannerEnabled || verification == null -> BarcodeVerificationStatus.NOT_PERFORMED
            verification.status == AamvaBarcodeVerificationStatus.AUTHENTIC -> BarcodeVerificationStatus.PASSED
            else -> BarcodeVerificationStatus.FAILED
        }
    }
}
