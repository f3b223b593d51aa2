package com.belritra.datacapture.id.data;

/**
 * Thirty-two data elements in declaration order. ordinal() runs from FAMILY_NAME at 0 to
 * SIGNATURE_USUAL_MARK at 31, so reordering shifts later values.
 */
public enum MobileDocumentDataElement {
    /**
     * Represents field `family_name` from ISO/IEC 18013-5.
     * Last name of the document holder.
     */
    FAMILY_NAME,

    /**
     * Represents field `given_name` from ISO/IEC 18013-5.
     * Given name of the document holder.
     */
    GIVEN_NAME,

    /**
     * Represents field `birth_date` from ISO/IEC 18013-5.
     * Date of birth of the document holder.
     */
    BIRTH_DATE,

    /**
     * Represents field `issue_date` from ISO/IEC 18013-5.
     * Date of issue of the document.
     */
    ISSUE_DATE,

    /**
     * Represents field `expiry_date` from ISO/IEC 18013-5.
     * Date of expiry of the document.
     */
    EXPIRY_DATE,

    /**
     * Represents field `issuing_country` from ISO/IEC 18013-5.
     * The issuing country of the document.
     */
    ISSUING_COUNTRY,

    /**
     * Represents field `issuing_authority` from ISO/IEC 18013-5.
     * The issuing authority of the document.
     */
    ISSUING_AUTHORITY,

    /**
     * Represents field `document_number` from ISO/IEC 18013-5.
     * The number of the document.
     */
    DOCUMENT_NUMBER,

    /**
     * Represents field `portrait` from ISO/IEC 18013-5.
     * Photo of the document holder.
     */
    PORTRAIT,

    /**
     * Represents field `driving_privileges` from ISO/IEC 18013-5.
     * Categories of vehicles/restrictions/conditions and their effective dates.
     */
    DRIVING_PRIVILEGES,

    ADMINISTRATIVE_NUMBER,

    /**
     * SEX_ISO (ordinal 11) and SEX_AAMVA (ordinal 29) are distinct constants; each name selects
     * exactly one element.
     */
    SEX_ISO,

    HEIGHT,

    WEIGHT,

    EYE_COLOUR,

    HAIR_COLOUR,

    BIRTH_PLACE,

    RESIDENT_ADDRESS,

    ISSUING_JURISDICTION,

    NATIONALITY,

    NAME_SUFFIX,

    FAMILY_NAME_TRUNCATION,

    GIVEN_NAME_TRUNCATION,

    AKA_FAMILY_NAME,

    AKA_GIVEN_NAME,

    AKA_SUFFIX,

    /**
     * Distinct from WEIGHT, which is ordinal 13; WEIGHT_RANGE is ordinal 26.
     */
    WEIGHT_RANGE,

    RACE_ETHNICITY,

    RESIDENT_COUNTY,

    SEX_AAMVA,

    AAMVA_VERSION,

    SIGNATURE_USUAL_MARK
}
