/*
 * Turns parser output maps into display rows of a title and a text value for GS1, HIBC and VIN
 * results. Each public format method hands the field map and a per-symbology strategy to the
 * shared format routine. That routine drops entries whose strategy yields null and titles the rest
 * through mapFieldName. Strategies either trim the field's raw string, render its parsed map as a
 * dashed date string, or list its parsed map as "key: value" lines. The class keeps no state, so
 * its methods can be called in any order and on any instance.
 */
package com.belritra.demoapp.utility

import com.belritra.datacapture.parser.ParsedField

class ParserResultFormatter {
    /**
     * Holds optional date parts; toString emits the year, then each nonzero month and day as a
     * dash and two digits, e.g. day 5, month 3, year 24 gives "24-03-05".
     */
    data class Date(val day: Int? = null, val month: Int? = null, val year: Int? = null) {
        override fun toString(): String {
            val yearString = year.toString()
            // addLeadingZero returns an empty string for 0, so a missing or zero month or day is
            // left out together with its dash.
            val monthString = addLeadingZero(month ?: 0)
            val dayString = addLeadingZero(day ?: 0)
            return "$yearString$monthString$dayString"
        }
    }

    /**
     * One display row: title is the label built by mapFieldName from the field key, data is the
     * strategy's formatted text.
     */
    data class Result(val title: String, val data: String)

    fun formatGS1(fields: Map<String, ParsedField>): List<Result> {
        return format(fields, ::formatGS1Data)
    }

    fun formatHibc(fields: Map<String, ParsedField>): List<Result> {
        return format(fields, ::formatHibc)
    }

    fun formatVin(fields: Map<String, ParsedField>): List<Result> {
        return format(fields, ::formatVin)
    }

    /**
     * Rows follow the iteration order of the given map, and an entry whose strategy returns null
     * produces no row at all.
     */
    private fun format(fields: Map<String, ParsedField>, formatStrategy: (String, ParsedField) -> String?): List<Result> {
        return fields
            .mapNotNull { fieldEntry ->
                formatStrategy(fieldEntry.key, fieldEntry.value)?.let { Result(mapFieldName(fieldEntry.key), it) }
            }
    }

    /**
     * Requires field.parsed to be a HashMap holding Int values under "day", "month" and "year";
     * the cast throws if parsed is not a HashMap, and the value types are not checked by it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dateFormat(field: ParsedField): String {
        val dateDict = field.parsed as HashMap<String, Int>

        return Date(
            day = dateDict["day"],
            month = dateDict["month"],
            year = dateDict["year"]
        ).toString()
    }

    /**
     * Requires field.parsed to be a HashMap; each entry becomes one "key: value" line, in the
     * HashMap's own iteration order.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dictionaryFormat(field: ParsedField): String {
        val fieldDict = field.parsed as HashMap<String, Any>

        val dataBuilder = StringBuilder()

        for (entry in fieldDict.entries) {
            // Arrays go through contentToString so their elements are printed, e.g. key "b" with
            // an array of 2 and 3 yields "b: [2, 3]", rather than the array's default toString.
            if (entry.value is Array<*>)
                dataBuilder
                    .append("${entry.key}: ${(entry.value as Array<*>).contentToString()}")
                    .appendLine()
            else
                dataBuilder
                    .append("${entry.key}: ${entry.value}")
                    .appendLine()
        }

        // Trimming strips the newline left by the last appendLine, so an empty map gives an empty
        // string.
        return dataBuilder.toString().trim()
    }

    /**
     * Chooses the rendering by the numeric value of the key, so "01" and "1" are treated alike:
     * keys 0, 2, 8017 and 8018 are listed as maps, 11 to 13 and 15 to 17 are shown as dates (14 is
     * excluded by until), and every other number falls back to the trimmed raw string.
     */
    internal fun formatGS1Data(fieldName: String, field: ParsedField): String? {
        try {
            val fieldNameValue = fieldName.toInt()
            if (fieldNameValue == 0
                || fieldNameValue == 2
                || fieldNameValue == 8017
                || fieldNameValue == 8018) {
                return dictionaryFormat(field)
            } else if (fieldNameValue in 11 until 14 || fieldNameValue in 15 until 18) {
                return dateFormat(field)
            }
            return field.rawString.trim()
        } catch (ex : NumberFormatException) {
            return field.rawString.trim()
        }
    }
    /**
     * Only the keys "expiryDate" and "manufactureDate" expect a date map in parsed; every other
     * HIBC field is shown as its trimmed raw string.
     */
    internal fun formatHibc(fieldName: String, field: ParsedField): String? {
        return when (fieldName) {
            "expiryDate", "manufactureDate" -> dateFormat(field)
            else -> field.rawString.trim()
        }
    }
    /**
     * Every VIN field is shown as its trimmed raw string, whatever its key.
     */
    internal fun formatVin(fieldName: String, field: ParsedField): String {
        return field.rawString.trim()
    }

    /**
     * Builds the row title: the key exactly as given (leading zeros kept, e.g. "01. Global Trade
     * Item Number (GTIN)"), a dot, then a label when the numeric value is known; unknown or
     * non-numeric keys get only the key and a dot, e.g. a HIBC key "expiryDate" becomes
     * "expiryDate.".
     */
    private fun mapFieldName(fieldNumber: String): String {
        try {
            val fieldNameValue =  fieldNumber.toInt()
            // Branches are tried top to bottom and every until range excludes its upper bound,
            // e.g. 3106 is not in 3100 until 3106 and falls to else, while 7040 misses the range
            // 7030 until 7040 and reaches its own exact branch.
            return when (fieldNameValue) {
                0 -> "$fieldNumber. Serial Shipping Container Code (SSCC)"
                1 -> "$fieldNumber. Global Trade Item Number (GTIN)"
                2 -> "$fieldNumber. GTIN of contained trade items"
                10 -> "$fieldNumber. Batch or lot number"
                11 -> "$fieldNumber. Production date (YYMMDD)"
                12 -> "$fieldNumber. Due date (YYMMDD)"
                13 -> "$fieldNumber. Packaging date (YYMMDD)"
                15 -> "$fieldNumber. Best before date (YYMMDD)"
                16 -> "$fieldNumber. Sell by date (YYMMDD)"
                17 -> "$fieldNumber. Expiration date (YYMMDD)"
                20 -> "$fieldNumber. Internal product variant"
                21 -> "$fieldNumber. Serial number"
                22 -> "$fieldNumber. Consumer product variant"
                30 -> "$fieldNumber. Variable count of items"
                37 -> "$fieldNumber. Count of trade items or trade item pieces contained in a logistic unit"
                90 -> "$fieldNumber. Information mutually agreed between trading partners"
                in 91 until 100 -> "$fieldNumber. Company internal information"
                235 -> "$fieldNumber. Serialised Extension of GTIN (TPX)"
                240 -> "$fieldNumber. Additional product identification"
                241 -> "$fieldNumber. Customer part number"
                242 -> "$fieldNumber. Made-to-Order variation number"
                243 -> "$fieldNumber. Packaging component number"
                250 -> "$fieldNumber. Secondary serial number"
                251 -> "$fieldNumber. Reference to source entity"
                253 -> "$fieldNumber. Global Document Type Identifier (GDTI)"
                254 -> "$fieldNumber. GLN extension component"
                255 -> "$fieldNumber. Global Coupon Number (GCN)"
                400 -> "$fieldNumber. Customers purchase order number"
                401 -> "$fieldNumber. Global Identification Number Consignment (GINC)"
                402 -> "$fieldNumber. Global Shipment Identification Number (GSIN)"
                403 -> "$fieldNumber. Routing code"
                in 410 until 418 -> "$fieldNumber. Global Location Number"
                420 -> "$fieldNumber. Ship to  postal code"
                421 -> "$fieldNumber. Ship to country code"
                422 -> "$fieldNumber. Country of origin of a trade item"
                423 -> "$fieldNumber. Country of initial processing"
                424 -> "$fieldNumber. Country of processing"
                425 -> "$fieldNumber. Country of disassembly"
                426 -> "$fieldNumber. Country covering full process chain"
                427 -> "$fieldNumber. Country subdivision Of origin"
                in 710 until 715 -> "$fieldNumber. National Healthcare Reimbursement Number (NHRN)"
                in 3100 until 3106 -> "$fieldNumber. Net weight, kilograms"
                in 3110 until 3116, in 3210 until 3236, in 3310 until 3316, in 3410 until 3436 -> "$fieldNumber. Length or first dimension"
                in 3120 until 3126, in 3240 until 3266, in 3320 until 3326, in 3440 until 3466 -> "$fieldNumber. Width, diameter, or second dimension"
                in 3130 until 3136, in 3270 until 3296, in 3330 until 3336, in 3470 until 3496 -> "$fieldNumber. Depth, thickness, height, or third dimension"
                in 3140 until 3146 -> "$fieldNumber. Area, square metres"
                in 3150 until 3156 -> "$fieldNumber. Net volume, litres"
                in 3160 until 3166 -> "$fieldNumber. Net volume, cubic metres"
                in 3200 until 3206 -> "$fieldNumber. Net weight, pounds"
                in 3300 until 3306 -> "$fieldNumber. Logistic weight, kilograms"
                in 3340 until 3346 -> "$fieldNumber. Area, square metres"
                in 3350 until 3356 -> "$fieldNumber. Logistic volume, litres"
                in 3360 until 3366 -> "$fieldNumber. Logistic volume, cubic metres"
                in 3370 until 3376 -> "$fieldNumber. Kilograms per square metre"
                in 3400 until 3406 -> "$fieldNumber. Logistic weight, pounds"
                in 3500 until 3506 -> "$fieldNumber. Area, square inches"
                in 3510 until 3516 -> "$fieldNumber. Area, square feet"
                in 3520 until 3526 -> "$fieldNumber. Area, square yards"
                in 3530 until 3536 -> "$fieldNumber. Area, square inches"
                in 3540 until 3546 -> "$fieldNumber. Area, square feet"
                in 3550 until 3556 -> "$fieldNumber. Area, square yards"
                in 3560 until 3566 -> "$fieldNumber. Net weight, troy ounces"
                in 3570 until 3576 -> "$fieldNumber. Net weight (or volume), ounces"
                in 3600 until 3606 -> "$fieldNumber. Net volume, quarts"
                in 3610 until 3616 -> "$fieldNumber. Net volume, gallons U.S."
                in 3620 until 3626 -> "$fieldNumber. Logistic volume, quarts"
                in 3630 until 3636 -> "$fieldNumber. Logistic volume, gallons U.S."
                in 3640 until 3646 -> "$fieldNumber. Net volume, cubic inches"
                in 3650 until 3656 -> "$fieldNumber. Net volume, cubic feet"
                in 3660 until 3666 -> "$fieldNumber. Net volume, cubic yards"
                in 3670 until 3676 -> "$fieldNumber. Logistic volume, cubic inches"
                in 3680 until 3686 -> "$fieldNumber. Logistic volume, cubic feet"
                in 3690 until 3696 -> "$fieldNumber. Logistic volume, cubic yards"
                in 3900 until 3910 -> "$fieldNumber. Applicable amount payable or Coupon value"
                in 3910 until 3940 -> "$fieldNumber. Applicable amount payable"
                in 3940 until 3944 -> "$fieldNumber. Percentage discount of a coupon"
                7001 -> "$fieldNumber. NATO Stock Number (NSN)"
                7002 -> "$fieldNumber. UN/ECE meat carcasses and cuts"
                7003 -> "$fieldNumber. Expiration date and time"
                7004 -> "$fieldNumber. Active potency"
                7005 -> "$fieldNumber. Catch area"
                7006 -> "$fieldNumber. First freeze date"
                7007 -> "$fieldNumber. Harvest date"
                7008 -> "$fieldNumber. Species for fishery purposes"
                7009 -> "$fieldNumber. Fishing gear type"
                7010 -> "$fieldNumber. Production method"
                7020 -> "$fieldNumber. Refurbishment lot ID"
                7021 -> "$fieldNumber. Functional status"
                7022 -> "$fieldNumber. Revision status"
                7023 -> "$fieldNumber. Global Individual Asset Identifier (GIAI)"
                in 7030 until 7040 -> "$fieldNumber. Number of processor with ISO Country Code"
                7040 -> "$fieldNumber. GS1 UIC with Extension 1 and Importer index"
                in 7230 until 7240 -> "$fieldNumber. Certification reference"
                7240 -> "$fieldNumber. Protocol ID"
                8001 -> "$fieldNumber. Roll products"
                8002 -> "$fieldNumber. Cellular mobile telephone identifier"
                8003 -> "$fieldNumber. Global Returnable Asset Identifier (GRAI)"
                8004 -> "$fieldNumber. Global Individual Asset Identifier (GIAI)"
                8005 -> "$fieldNumber. Price per unit of measure"
                8006 -> "$fieldNumber. Identification of an individual trade item piece"
                8007 -> "$fieldNumber. International Bank Account Number (IBAN)"
                8008 -> "$fieldNumber. Date and time of production"
                8009 -> "$fieldNumber. Optically Readable Sensor Indicator"
                8010 -> "$fieldNumber. Component/Part Identifier (CPID)"
                8011 -> "$fieldNumber. Component/Part Identifier serial number"
                8012 -> "$fieldNumber. Software version"
                8013 -> "$fieldNumber. Global Model Number (GMN)"
                // Both keys get the same title, matching formatGS1Data, which lists both as maps.
                8017, 8018 -> "$fieldNumber. Global Service Relation Number"
                8019 -> "$fieldNumber. Service Relation Instance Number (SRIN)"
                8020 -> "$fieldNumber. Payment slip reference number"
                8026 -> "$fieldNumber. Identification of pieces of a trade item (ITIP)"
                8110 -> "$fieldNumber. Coupon code identification for use in North America"
                8111 -> "$fieldNumber. Loyalty points of a coupon"
                8112 -> "$fieldNumber. Paperless coupon code identification"
                8200 -> "$fieldNumber. Extended Packaging URL"
                else -> "$fieldNumber."
            }
        } catch (ex : NumberFormatException) {
            return "$fieldNumber."
        }
    }
}
/**
 * Pads a positive date part below 10 to two digits after a dash, e.g. 7 gives "-07" and 12 gives
 * "-12"; zero gives an empty string so that Date.toString can leave out a missing part.
 */
private fun addLeadingZero(int: Int): String = if (int == 0) {
    ""
} else if (int < 10) {
    "-0$int"
} else {
    "-$int"
}
