/*
 * Models each field read from a scanned ID as a sealed-class subtype that pairs a string resource
 * label, the text to show and a fixed rank. Each subtype passes its text on as
 * scanningResultValue, and ExpiryDate also keeps a parsed Date for the expiry check.
 */
package com.belritra.demoapp.modes.idscanning.data

import androidx.annotation.StringRes
import com.belritra.demoapp.R
import java.util.Date

/**
 * order runs from 0 for FullName to 9 for OptionalData, with one distinct value per subtype.
 */
sealed class ScanningResultData(
    @StringRes val displayResource: Int,
    val scanningResultValue: String,
    val order: Int
) {

    companion object {
        const val DATE_FORMAT = "dd MMM yy"
        /**
         * isUsDocument compares the IssuingCountry value against this exactly, case included.
         */
        const val ISSUING_COUNTRY_USA = "USA"
    }

    data class FullName(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_full_name, data, 0)

    data class Gender(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_gender, data, 1)

    data class Nationality(val data: String) : ScanningResultData(
        R.string.scanning_id_scanning_results_nationality, data, 2
    )

    data class BirthDate(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_birth_date, data, 3)

    data class Address(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_address, data, 4)

    data class DocumentNumber(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_document_number, data, 5)

    data class IssuingCountry(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_issuing_country, data, 6)

    data class IssueDate(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_issue_date, data, 7)

    /**
     * date may be null while printableDate is still shown; a null date makes isIdExpired report
     * false.
     */
    data class ExpiryDate(val date: Date?, val printableDate: String) : ScanningResultData(
        R.string.scanning_id_scanning_results_expiry_date,
        printableDate,
        8
    )

    data class OptionalData(val data: String) :
        ScanningResultData(R.string.scanning_id_scanning_results_optional_data, data, 9)
}
