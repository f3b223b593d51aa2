package com.belritra.datacapture.id.data;

/**
 * Eight categories in declaration order, ID_CARD at ordinal 0 and VISA_LETTER at 7.
 */
public enum IdCaptureDocumentType {
    /**
     * Identity cards.
     */
    ID_CARD,

    /**
     * Driving licenses.
     */
    DRIVER_LICENSE,

    /**
     * Passports.
     */
    PASSPORT,

    /**
     * ICAO visas.
     */
    VISA_ICAO,

    /**
     * Region specific documents.
     */
    REGION_SPECIFIC,

    /**
     * Residence permits.
     */
    RESIDENCE_PERMIT,

    /**
     * Health insurance cards.
     */
    HEALTH_INSURANCE_CARD,

    /**
     * Non-ICAO visas.
     */
    VISA_LETTER
}
