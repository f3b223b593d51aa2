/*
 * Lists the carrier values held in NativeShippingLabelScanningResult's carrier field. Constant
 * order fixes each ordinal, so inserting a constant shifts the ordinals of those after it.
 */
package com.belritra.datacapture.label.internal.module.data;

public enum NativeCarrier {
    FEDEX,
    UPS,
    USPS,
    DHL,
    DPD,
    GLS,
    TNT,
    AMAZON_LOGISTICS,
    ONTRAC,
    ROYAL_MAIL,
    PARCELFORCE,
    EVRI,
    YODEL,
    CHRONOPOST,
    COLISSIMO,
    MONDIAL_RELAY,
    POSTE_ITALIANE,
    BRT,
    SDA,
    HERMES,
    AUSTRIAN_POST,
    SWISS_POST,
    POSTNL,
    BPOST,
    POSTNORD,
    CORREOS,
    SEUR,
    INPOST,
    OTHER,
    NOT_AVAILABLE;
}
