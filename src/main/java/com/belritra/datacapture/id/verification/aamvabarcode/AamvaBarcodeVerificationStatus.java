package com.belritra.datacapture.id.verification.aamvabarcode;

/**
 * Verdict of the AAMVA barcode check, ordered from authentic to forged.
 */
public enum AamvaBarcodeVerificationStatus {
    /**
     * Document passed document security verification, no security features are forged
     */
    AUTHENTIC,
    /**
     * Document possibly is forged, however there is no clear indication of it.
     */
    LIKELY_FORGED,
    /**
     * Document is forged
     */
    FORGED;
}
