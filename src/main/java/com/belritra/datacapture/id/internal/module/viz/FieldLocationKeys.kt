/*
 * Groups string constants, one per document field, all lowercase with words split by single
 * spaces. Each is a compile-time const val, so callers inline the text, and any code matching
 * these keys must use exactly this spelling.
 */
package com.belritra.datacapture.id.internal.module.viz

// Lowercase keys naming the location of each field on a document.
internal object FieldLocationKeys {

    const val ADDITIONAL_ADDRESS_INFORMATION = "additional address information"

    const val ADDITIONAL_NAME_INFORMATION = "additional name information"

    const val ADDRESS = "address"

    const val BLOOD_TYPE = "blood type"

    const val DATE_OF_BIRTH = "date of birth"

    const val DATE_OF_EXPIRY = "date of expiry"

    const val DATE_OF_ISSUE = "date of issue"

    const val DOCUMENT_ADDITIONAL_NUMBER = "document additional number"

    const val DOCUMENT_NUMBER = "document number"

    const val EMPLOYER = "employer"

    /**
     * Apostrophes are dropped, so this reads "fathers name", as in "mothers name" below.
     */
    const val FATHERS_NAME = "fathers name"

    const val FIRST_NAME = "first name"

    const val FULL_NAME = "full name"

    const val ISSUING_AUTHORITY = "issuing authority"

    const val LAST_NAME = "last name"

    const val MARITAL_STATUS = "marital status"

    const val MOTHERS_NAME = "mothers name"

    const val NATIONALITY = "nationality"

    /**
     * The abbreviation stays lowercase as "id", keeping every key fully lowercase.
     */
    const val PERSONAL_ID_NUMBER = "personal id number"

    const val PLACE_OF_BIRTH = "place of birth"

    const val PROFESSION = "profession"

    const val RACE = "race"

    const val RELIGION = "religion"

    const val RESIDENTIAL_STATUS = "residential status"

    const val SEX = "sex"

    const val SPONSOR = "sponsor"

    const val VEHICLE_OWNER = "vehicle owner"
}
