package com.belritra.datacapture.id.data;

/**
 * The reason the provided document has been rejected by ID Capture.
 */
public enum RejectionReason {
    /**
     * ID Capture is not configured to accept this type of document.
     */
    NOT_ACCEPTED_DOCUMENT_TYPE,

    /**
     * Obtained data does not have a valid format.
     */
    INVALID_FORMAT,

    /**
     * The document is voided.
     */
    DOCUMENT_VOIDED,

    /**
     * The document was not captured before the time limit was reached.
     */
    TIMEOUT,

    /**
     * The provided image of the document's side is not recognized or readable.
     */
    SINGLE_IMAGE_NOT_RECOGNIZED,

    /**
     * Document is expired.
     */
    DOCUMENT_EXPIRED,

    /**
     * Document expires soon.
     */
    DOCUMENT_EXPIRES_SOON,

    /**
     * Applies only to US driving licenses. Driving licence is not REAL ID compliant.
     */
    NOT_REAL_ID_COMPLIANT,

    /**
     * The holder of the document is under-age.
     */
    HOLDER_UNDERAGE,

    /**
     * Applies only to US drivers licenses. The AAMVA barcode is deemed forged by the system.
     */
    FORGED_AAMVA_BARCODE,

    /**
     * Applies only to US drivers licenses. There is a mismatch between the information in the AAMVA barcode
     * and other fields in the document.
     */
    INCONSISTENT_DATA,

    /**
     * There was an error during Bluetooth barcode scanning.
     */
    BLUETOOTH_COMMUNICATION_ERROR,

    /**
     * Device is not able to use Bluetooth scanning when required scanner is not available.
     */
    BLUETOOTH_UNAVAILABLE,
}
