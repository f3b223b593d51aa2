package com.belritra.datacapture.label.ui.overlay.adaptiverecognition

/**
 *  Enum for Carrier.
 */
enum class Carrier {
    /** Carrier Fedex. */
    FEDEX,

    /** Carrier UPS. */
    UPS,

    /** Carrier USPS. */
    USPS,

    /** Carrier DHL. */
    DHL,

    /** Carrier DPD. */
    DPD,

    /** Carrier GLS. */
    GLS,

    /** Carrier TNT. */
    TNT,

    /** Carrier AMAZON_LOGISTICS. */
    AMAZON_LOGISTICS,

    /** Carrier ONTRAC. */
    ONTRAC,

    /** Carrier ROYAL_MAIL. */
    ROYAL_MAIL,

    /** Carrier PARCELFORCE. */
    PARCELFORCE,

    /** Carrier EVRI. */
    EVRI,

    /** Carrier YODEL. */
    YODEL,

    /** Carrier CHRONOPOST. */
    CHRONOPOST,

    /** Carrier COLISSIMO. */
    COLISSIMO,

    /** Carrier MONDIAL_RELAY. */
    MONDIAL_RELAY,

    /** Carrier POSTE_ITALIANE. */
    POSTE_ITALIANE,

    /** Carrier BRT. */
    BRT,

    /** Carrier SDA. */
    SDA,

    /** Carrier HERMES. */
    HERMES,

    /** Carrier AUSTRIAN_POST. */
    AUSTRIAN_POST,

    /** Carrier SWISS_POST. */
    SWISS_POST,

    /** Carrier POSTNL. */
    POSTNL,

    /** Carrier BPOST. */
    BPOST,

    /** Carrier POSTNORD. */
    POSTNORD,

    /** Carrier CORREOS. */
    CORREOS,

    /** Carrier SEUR. */
    SEUR,

    /** Carrier INPOST. */
    INPOST,

    /** Carrier OTHER. */
    OTHER,

    /** Carrier NOT_AVAILABLE. */
    NOT_AVAILABLE,
}
