/*
 * Converts a map of parsed Swiss QR payment fields, keyed by path-like strings, into an ordered
 * list of title and value results for display. parse calls one private extension helper per entry.
 * Each helper reads values through getValue, which yields the string form of a field's parsed
 * value. Helpers return null when they find nothing, and listOfNotNull drops those entries. The
 * output order is fixed by the order of arguments in parse.
 */
package com.belritra.demoapp.modes.swisspayment

import com.belritra.datacapture.parser.ParsedField
import com.belritra.demoapp.utility.ParserResultFormatter
import java.util.Locale

class SwissQrFieldExtractor {

    /**
     * Amount is the only entry that is never null, so the list always has at least one item. With
     * an empty map the result is a single Amount entry whose value is "".
     */
    fun parse(fields: Map<String, ParsedField>): List<ParserResultFormatter.Result> = listOfNotNull(
        fields.extractText("Account", FIELD_ACCOUNT),
        fields.extractText("Payee", FIELD_PAYEE),
        fields.extractAddress(
            "Payee Address", FIELD_PAYEE_ADDRESS_STREET_NAME,
            FIELD_PAYEE_ADDRESS_BUILDING_NUMBER,
            FIELD_PAYEE_ADDRESS_POST_CODE, FIELD_PAYEE_ADDRESS_TOWN,
            FIELD_PAYEE_ADDRESS_COUNTRY
        ),
        fields.extractAmount(),
        fields.extractDate("Due Date", FIELD_DUE_DATE),
        fields.extractText("Additional information", FIELD_ADDITIONAL_INFO),
        fields.extractText("Final Payee", FIELD_FINAL_PAYEE),
        fields.extractAddress(
            "Final Payee Address", FIELD_FINAL_PAYEE_ADDRESS_STREET_NAME,
            FIELD_FINAL_PAYEE_ADDRESS_BUILDING_NUMBER,
            FIELD_FINAL_PAYEE_ADDRESS_POST_CODE,
            FIELD_FINAL_PAYEE_ADDRESS_TOWN,
            FIELD_FINAL_PAYEE_ADDRESS_COUNTRY
        ),
        fields.extractText("Payer", FIELD_PAYER),
        fields.extractAddress(
            "Payer Address", FIELD_PAYER_ADDRESS_STREET_NAME,
            FIELD_PAYER_ADDRESS_BUILDING_NUMBER, FIELD_PAYER_ADDRESS_POST_CODE,
            FIELD_PAYER_ADDRESS_TOWN, FIELD_PAYER_ADDRESS_COUNTRY
        ),
        fields.extractText("Reference number", FIELD_REF_NO)
    )

    /**
     * A missing key, a null parsed value or a whitespace-only string all give null, so the field
     * is left out of the list.
     */
    private fun Map<String, ParsedField>.extractText(title: String, key: String): ParserResultFormatter.Result? {
        val value = getValue(key)
        return if (value.isNullOrBlank()) null else ParserResultFormatter.Result(title, value)
    }

    /**
     * Yields null when the key is absent or its parsed value is null. Otherwise it yields toString
     * of the parsed value.
     */
    private fun Map<String, ParsedField>.getValue(key: String): String? {
        return this[key]?.parsed?.toString()
    }

    /**
     * Currency "CHF" and amount "12.50" give "CHF 12.50". With only the amount, trim removes the
     * leading space and leaves "12.50". With neither, the value is "" but the result is still
     * returned.
     */
    private fun Map<String, ParsedField>.extractAmount() = ParserResultFormatter.Result(
        "Amount",
        "${getValue(FIELD_AMOUNT_CURRENCY).orEmpty()} ${getValue(FIELD_AMOUNT).orEmpty()}".trim()
    )

    /**
     * Builds up to three lines: street and building, then post code and town, then country. For
     * example, "Street", "1", "8000", "Town" and "CH" give "Street 1\n8000 Town\nCH". With no
     * street or building this becomes "8000 Town\nCH".
     */
    private fun Map<String, ParsedField>.extractAddress(
        title: String,
        streetNameKey: String,
        buildingNumberKey: String,
        postCodeKey: String,
        townKey: String,
        countryKey: String,
    ): ParserResultFormatter.Result? {
        // Absent fields become "", so the isNotBlank checks below treat missing and blank values
        // alike.
        val streetName = getValue(streetNameKey) ?: ""
        val buildingNumber = getValue(buildingNumberKey) ?: ""
        val zipCode = getValue(postCodeKey) ?: ""
        val city = getValue(townKey) ?: ""
        val country = getValue(countryKey) ?: ""

        // Street line, then post code and town, then country, each on its own line
        val value = buildString {
            if (streetName.isNotBlank()) {
                append("$streetName ")
            }
            if (buildingNumber.isNotBlank()) {
                append(buildingNumber)
            }

            // isNotBlank here tests the text built so far, not a field. A newline is added only
            // when a street line precedes it and a post code or town follows, so the value never
            // starts with a newline.
            if (isNotBlank() && (zipCode.isNotBlank() || city.isNotBlank())) {
                append('\n')
            }
            if (zipCode.isNotBlank()) {
                append("$zipCode ")
            }
            if (city.isNotBlank()) {
                append(city)
            }

            // The same rule applies to the country. Street "Street", building "1" and country "CH"
            // with no town give "Street 1\nCH".
            if (isNotBlank() && country.isNotBlank()) {
                append('\n')
            }
            if (country.isNotBlank()) {
                append(country)
            }
        }

        // When all five parts are blank, the address is null and parse drops it.
        return if (value.isBlank()) {
            null
        } else {
            ParserResultFormatter.Result(title, value)
        }
    }

    private fun Map<String, ParsedField>.extractDate(title: String, key: String): ParserResultFormatter.Result? {
        // The parsed value must be a Map holding day, month and year. For any other type, as?
        // gives null and no date result is produced.
        val value = this[key]?.parsed as? Map<*, *>
        return value?.let { date ->
            val day = (date[FIELD_DATE_DAY] as Int?)?.let { String.format(Locale.US, FORMAT_TWO_NUMBERS, it) }
            val month = (date[FIELD_DATE_MONTH] as Int?)?.let { String.format(Locale.US, FORMAT_TWO_NUMBERS, it) }
            val year = (date[FIELD_DATE_YEAR] as Int?)?.let { String.format(Locale.US, FORMAT_TWO_NUMBERS, it) }
            // Day 5, month 3 and year 2024 give "05/03/2024". A missing day or month is skipped
            // together with its slash.
            buildString {
                if (!day.isNullOrBlank()) {
                    append("$day/")
                }
                if (!month.isNullOrBlank()) {
                    append("$month/")
                }
                append(year)
            }
        }?.takeIf { it.isNotBlank() }?.let {
            ParserResultFormatter.Result(title, it)
        }
    }

    /**
     * Keys are paths into the parsed field map. The day, month and year keys are looked up inside
     * the due-date map rather than the outer map.
     */
    companion object {
        private const val FIELD_AMOUNT = "QRCH/CcyAmtDate/Amt"
        private const val FIELD_AMOUNT_CURRENCY = "QRCH/CcyAmtDate/Ccy"
        private const val FIELD_DUE_DATE = "QRCH/CcyAmtDate/ReqdExctnDt"
        private const val FIELD_DATE_DAY = "day"
        private const val FIELD_DATE_MONTH = "month"
        private const val FIELD_DATE_YEAR = "year"
        private const val FORMAT_TWO_NUMBERS = "%02d"

        private const val FIELD_ACCOUNT = "QRCH/CdtrInf/IBAN"

        private const val FIELD_PAYEE = "QRCH/CdtrInf/Cdtr/Name"
        private const val FIELD_PAYEE_ADDRESS_STREET_NAME = "QRCH/CdtrInf/Cdtr/StrtNm"
        private const val FIELD_PAYEE_ADDRESS_BUILDING_NUMBER = "QRCH/CdtrInf/Cdtr/BldgNb"
        private const val FIELD_PAYEE_ADDRESS_POST_CODE = "QRCH/CdtrInf/Cdtr/PstCd"
        private const val FIELD_PAYEE_ADDRESS_TOWN = "QRCH/CdtrInf/Cdtr/TwnNm"
        private const val FIELD_PAYEE_ADDRESS_COUNTRY = "QRCH/CdtrInf/Cdtr/Ctry"

        private const val FIELD_FINAL_PAYEE = "QRCH/UltmtCdtr/Name"
        private const val FIELD_FINAL_PAYEE_ADDRESS_STREET_NAME = "QRCH/UltmtCdtr/StrtNm"
        private const val FIELD_FINAL_PAYEE_ADDRESS_BUILDING_NUMBER = "QRCH/UltmtCdtr/BldgNb"
        private const val FIELD_FINAL_PAYEE_ADDRESS_POST_CODE = "QRCH/UltmtCdtr/PstCd"
        private const val FIELD_FINAL_PAYEE_ADDRESS_TOWN = "QRCH/UltmtCdtr/TwnNm"
        private const val FIELD_FINAL_PAYEE_ADDRESS_COUNTRY = "QRCH/UltmtCdtr/Ctry"

        private const val FIELD_PAYER = "QRCH/UltmtDbtr/Name"
        private const val FIELD_PAYER_ADDRESS_STREET_NAME = "QRCH/UltmtDbtr/StrtNm"
        private const val FIELD_PAYER_ADDRESS_BUILDING_NUMBER = "QRCH/UltmtDbtr/BldgNb"
        private const val FIELD_PAYER_ADDRESS_POST_CODE = "QRCH/UltmtDbtr/PstCd"
        private const val FIELD_PAYER_ADDRESS_TOWN = "QRCH/UltmtDbtr/TwnNm"
        private const val FIELD_PAYER_ADDRESS_COUNTRY = "QRCH/UltmtDbtr/Ctry"

        private const val FIELD_REF_NO = "QRCH/RmtInf/Ref"

        private const val FIELD_ADDITIONAL_INFO = "QRCH/RmtInf/Ustrd"
    }
}
