package com.belritra.demoapp.idscanning.verification

/**
 * Outcome of the AAMVA barcode check. EXPIRED_ID (an expired document is not checked) and
 * NOT_PERFORMED give no answer, so they count as unperformed.
 */
enum class BarcodeVerificationStatus : IdVerificationResult {
    PASSED,
    FAILED,
    EXPIRED_ID,
    NOT_PERFORMED;

    val hasCheckBeenPerformed: Boolean
        get() = this == PASSED || this == FAILED
}
