/*
 * Names the kinds of field a captured document can carry, kept in alphabetical order, so a new
 * constant placed by name shifts every later ordinal.
 */
package com.belritra.datacapture.id.data;

public enum IdFieldType {
    ADDITIONAL_ADDRESS_INFORMATION,

    ADDITIONAL_NAME_INFORMATION,

    ADDRESS,

    AGE,

    BARCODE_DICTIONARY,

    BLOOD_TYPE,

    DATE_OF_BIRTH,

    DATE_OF_EXPIRY,

    DATE_OF_ISSUE,

    DOCUMENT_ADDITIONAL_NUMBER,

    DOCUMENT_NUMBER,

    EMPLOYER,

    FATHERS_NAME,

    FIRST_NAME,

    FULL_NAME,

    ISSUING_AUTHORITY,

    LAST_NAME,

    MARITAL_STATUS,

    MOTHERS_NAME,

    /**
     * Optional data from the first and second MRZ lines are kept as separate fields.
     */
    MRZ_OPTIONAL_DATA_IN_LINE_1,

    MRZ_OPTIONAL_DATA_IN_LINE_2,

    NATIONALITY,

    PERSONAL_ID_NUMBER,

    PLACE_OF_BIRTH,

    PROFESSION,

    RACE,

    RELIGION,

    RESIDENTIAL_STATUS,

    SEX
}
