/*
 * Lists the data formats that NativeParser.create accepts to pick which kind of parser it builds.
 */
package com.belritra.datacapture.parser.internal.module;

@SuppressWarnings({"PMD.AvoidFieldNameMatchingMethodName"})
public enum NativeParserDataFormat {

    GS1_AI,

    HIBC,

    DLID,

    MRTD,

    SWISS_QR,

    VIN,

    US_USID,

    IATA_BCBP,

    GS1_DIGITAL_LINK,

    EPC,

    FRENCH_2D_DOC;

}
