/*
 * Lists the data formats a parser can be created for and maps each one to the native enum constant
 * of the same name in both directions. The public enum is converted to native when a parser is
 * created.
 */
package com.belritra.datacapture.parser

import com.belritra.datacapture.parser.internal.module.NativeParserDataFormat

enum class ParserDataFormat {
    GS1_AI, HIBC, DLID, MRTD, SWISS_QR, VIN, IATA_BCBP, GS1_DIGITAL_LINK, EPC, FRENCH_2D_DOC;

    /**
     * This when covers every constant of this enum with no else branch, so a new constant added
     * without a mapping fails to compile.
     */
    internal fun _toNativeEnum(): NativeParserDataFormat = when (this) {
        GS1_AI -> NativeParserDataFormat.GS1_AI
        HIBC -> NativeParserDataFormat.HIBC
        DLID -> NativeParserDataFormat.DLID
        MRTD -> NativeParserDataFormat.MRTD
        SWISS_QR -> NativeParserDataFormat.SWISS_QR
        VIN -> NativeParserDataFormat.VIN
        IATA_BCBP -> NativeParserDataFormat.IATA_BCBP
        GS1_DIGITAL_LINK -> NativeParserDataFormat.GS1_DIGITAL_LINK
        EPC -> NativeParserDataFormat.EPC
        FRENCH_2D_DOC -> NativeParserDataFormat.FRENCH_2D_DOC
    }

    companion object {
        /**
         * Any native value not listed here reaches the else branch and throws
         * UnsupportedOperationException instead of returning a format.
         */
        internal fun _fromNativeEnum(value: NativeParserDataFormat): ParserDataFormat = when (value) {
            NativeParserDataFormat.GS1_AI -> GS1_AI
            NativeParserDataFormat.HIBC -> HIBC
            NativeParserDataFormat.DLID -> DLID
            NativeParserDataFormat.MRTD -> MRTD
            NativeParserDataFormat.SWISS_QR -> SWISS_QR
            NativeParserDataFormat.VIN -> VIN
            NativeParserDataFormat.IATA_BCBP -> IATA_BCBP
            NativeParserDataFormat.GS1_DIGITAL_LINK -> GS1_DIGITAL_LINK
            NativeParserDataFormat.EPC -> EPC
            NativeParserDataFormat.FRENCH_2D_DOC -> FRENCH_2D_DOC
            else -> throw UnsupportedOperationException("Unsupported data format")
        }
    }
}
