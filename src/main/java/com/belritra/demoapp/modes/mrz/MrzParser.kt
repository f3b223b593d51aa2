/*
 * Turns a scanned machine-readable zone string into one flat MrzData record. parse gets a map of
 * parsed fields from getFieldMap and resolves the document type from it first. That type then
 * picks which field keys hold the surname, given names and issuing country, because French IDs
 * store them under their own keys. The other values are read with getFromMap and the date helpers,
 * and missing text fields fall back to empty strings. A missing or unrecognised document type
 * makes parse throw instead of returning partial data.
 */
package com.belritra.demoapp.modes.mrz

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.modes.DataParser

/**
 * The base class gets the MRTD data format and an options map that turns on false-positive
 * compensation; each parse call on this instance uses them.
 */
class MrzParser(captureContext: DataCaptureContext) : DataParser<MrzParser.MrzData>(
    captureContext,
    ParserDataFormat.MRTD,
    mapOf("allowFalsePositiveCompensation" to true)
) {
    private companion object {
        private const val FIELD_DOCUMENT_TYPE = "documentType"
        private const val FIELD_DOCUMENT_CODE = "documentCode"
        private const val FIELD_DOCUMENT_NUMBER = "documentNumber"
        private const val FIELD_NAME = "name"
        private const val FIELD_BIRTH_DATE = "birthDate"
        private const val FIELD_SEX = "sex"
        private const val FIELD_NATIONALITY = "nationality"
        /**
         * The personal number is read from the parser's "optional" field, so the constant name and
         * its key differ on purpose.
         */
        private const val FIELD_PERSONAL_NUMBER = "optional"
        private const val FIELD_ISSUING_STATE = "issuingState"
        private const val FIELD_EXPIRY_DATE = "expiryDate"

        /**
         * The name field is a map whose "primary" entry holds surname parts and whose "secondary"
         * entry holds given-name parts.
         */
        private const val SUBFIELD_SURNAME = "primary"
        private const val SUBFIELD_NAME = "secondary"

        private const val DOC_TYPE_ID = "ID"
        private const val DOC_TYPE_PASSPORT = "Passport"
        private const val DOC_TYPE_VISA = "Visa"
        private const val DOC_TYPE_CA = "Canada - Permanent Resident Card"
        private const val DOC_TYPE_SWISS_DL = "Swiss Driving License"
        private const val DOC_TYPE_UNKNOWN = "Unknown"

        /**
         * getDocumentCode tests these prefixes in order: P, I, V, CA, FA. Since none is a prefix
         * of another, the order only matters if new prefixes are added.
         */
        private const val DOC_TYPE_ID_PREFIX = "I"
        private const val DOC_TYPE_PASSPORT_PREFIX = "P"
        private const val DOC_TYPE_VISA_PREFIX = "V"
        private const val DOC_TYPE_CA_PREFIX = "CA"
        private const val DOC_TYPE_SWISS_DL_PREFIX = "FA"

        private const val FR_FIELD_SURNAME = "lastName"
        private const val FR_FIELD_FIRSTNAMES = "firstNames"
        private const val FR_FIELD_ISSUING_COUNTRY = "issuingCountry"
    }

    enum class DocumentType {
        ID,
        FRENCH_ID,
        PASSPORT,
        VISA,
        SWISS_DL,
        OTHER;

        internal companion object {
            private const val DOCUMENT_TYPE_ID = "td1"
            private const val DOCUMENT_TYPE_OTHER = "td2"
            private const val DOCUMENT_TYPE_FR_ID = "td2/frenchID"
            private const val DOCUMENT_TYPE_PASSPORT = "td3/mrp"
            private const val DOCUMENT_TYPE_VISA = "mrv"
            private const val DOCUMENT_TYPE_SWISS_DL = "swissDL"

            /**
             * Matching is exact and case-sensitive, so "TD1" or a trailing space throws
             * IllegalArgumentException rather than falling back to OTHER.
             */
            internal fun fromTypeString(type: String): DocumentType {
                return when (type) {
                    DOCUMENT_TYPE_ID -> ID
                    DOCUMENT_TYPE_FR_ID -> FRENCH_ID
                    DOCUMENT_TYPE_PASSPORT -> PASSPORT
                    DOCUMENT_TYPE_VISA -> VISA
                    DOCUMENT_TYPE_OTHER -> OTHER
                    DOCUMENT_TYPE_SWISS_DL -> SWISS_DL
                    else -> throw IllegalArgumentException("Document type \"$type\" does not match any known one.")
                }
            }
        }
    }

    override fun parse(data: String): MrzData {
        val fieldMap = getFieldMap(data)
        // A missing documentType field throws IllegalStateException here. Because it is checked
        // before any other field is read, a record never has a partly filled type.
        val documentType = DocumentType.fromTypeString(
            checkNotNull(fieldMap[FIELD_DOCUMENT_TYPE]?.parsed?.toString()) {
                "No document type found"
            }
        )
        return MrzData(
            documentType = documentType,
            documentCode = getDocumentCode(fieldMap),
            documentNumber = getFromMap(fieldMap, FIELD_DOCUMENT_NUMBER, ""),
            surname = getSurname(fieldMap, documentType),
            names = getNames(fieldMap, documentType),
            rawBirthDate = getRawDateFromMap(fieldMap, FIELD_BIRTH_DATE),
            birthDate = getDateFromMap(fieldMap, FIELD_BIRTH_DATE),
            sex = getFromMap(fieldMap, FIELD_SEX, ""),
            nationality = getFromMap(fieldMap, FIELD_NATIONALITY, ""),
            personalNumber = getFromMap(fieldMap, FIELD_PERSONAL_NUMBER, ""),
            issuingCountry = getIssuingCountry(fieldMap, documentType),
            rawExpiryDate = getRawDateFromMap(fieldMap, FIELD_EXPIRY_DATE),
            expiryDate = getDateFromMap(fieldMap, FIELD_EXPIRY_DATE)
        )
    }

    /**
     * Maps the raw code to a display label by its first letters. For example "PD" gives
     * "Passport", "IR" gives "ID", and "CAN" gives the Canadian card label. Any code that matches
     * none of them becomes "Unknown".
     */
    private fun getDocumentCode(fieldMap: Map<String, ParsedField>): String {
        val documentCode = getFromMap(fieldMap, FIELD_DOCUMENT_CODE, "")
        return when {
            documentCode.startsWith(DOC_TYPE_PASSPORT_PREFIX) -> DOC_TYPE_PASSPORT
            documentCode.startsWith(DOC_TYPE_ID_PREFIX) -> DOC_TYPE_ID
            documentCode.startsWith(DOC_TYPE_VISA_PREFIX) -> DOC_TYPE_VISA
            documentCode.startsWith(DOC_TYPE_CA_PREFIX) -> DOC_TYPE_CA
            documentCode.startsWith(DOC_TYPE_SWISS_DL_PREFIX) -> DOC_TYPE_SWISS_DL
            else -> DOC_TYPE_UNKNOWN
        }
    }

    private fun getSurname(fieldMap: Map<String, ParsedField>, documentType: DocumentType): String =
        when (documentType) {
            // French IDs keep the surname as a String under lastName inside the lastName field.
            // Other types keep it as an Array that is joined with spaces, so ["DE", "LA", "CRUZ"]
            // becomes "DE LA CRUZ". Any other value type yields "".
            DocumentType.FRENCH_ID ->
                getFromMap(fieldMap, FR_FIELD_SURNAME, emptyMap<Any?, Any?>())[FR_FIELD_SURNAME] as? String
            else ->
                (getFromMap(fieldMap, FIELD_NAME, emptyMap<Any?, Any?>())[SUBFIELD_SURNAME] as? Array<*>)
                    ?.joinToString(" ")
        } ?: ""

    /**
     * Both branches expect an Array of name parts joined with single spaces. A French ID reads
     * firstNames inside the firstNames field, and other types read the "secondary" entry of the
     * name field.
     */
    private fun getNames(fieldMap: Map<String, ParsedField>, documentType: DocumentType): String =
        if (documentType == DocumentType.FRENCH_ID) {
            getFromMap(fieldMap, FR_FIELD_FIRSTNAMES, emptyMap<Any?, Any?>())
        } else {
            getFromMap(fieldMap, FIELD_NAME, emptyMap<Any?, Any?>())
        }
            .let {
                if (documentType == DocumentType.FRENCH_ID) {
                    it[FR_FIELD_FIRSTNAMES]
                } else {
                    it[SUBFIELD_NAME]
                }
            }
            .let { it as? Array<*> }?.joinToString(" ") ?: ""

    /**
     * Only the field key differs by type. A French ID reads issuingCountry, every other type reads
     * issuingState, and either falls back to "" when absent.
     */
    private fun getIssuingCountry(fieldMap: Map<String, ParsedField>, documentType: DocumentType): String =
        when (documentType) {
            DocumentType.FRENCH_ID -> FR_FIELD_ISSUING_COUNTRY
            else -> FIELD_ISSUING_STATE
        }
            .let { getFromMap(fieldMap, it, "") }

    /**
     * Every field is a String. The raw date fields keep the value as scanned, next to the
     * formatted birthDate and expiryDate.
     */
    data class MrzData(
        val documentType: DocumentType,
        val documentCode: String,
        val documentNumber: String,
        val surname: String,
        val names: String,
        val rawBirthDate: String,
        val birthDate: String,
        val sex: String,
        val nationality: String,
        val personalNumber: String,
        val issuingCountry: String,
        val rawExpiryDate: String,
        val expiryDate: String
    ) {
        internal companion object {
            /**
             * A day/month/year pattern, for example 05/03/1990; no code in this class reads it.
             */
            internal const val DATE_FORMAT = "dd/MM/yyyy"
        }
    }
}
