/*
 * Base class for parsers that turn a raw string into a typed result T. The format parser is built
 * once per instance from the capture context and data format, with its options applied at
 * construction. Subclasses implement parse and can call getFieldMap to get named fields, then read
 * them with the getFromMap and date helpers.
 */
package com.belritra.demoapp.modes

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.utility.printStackTraceInDebug

abstract class DataParser<T> constructor(
    captureContext: DataCaptureContext,
    parserDataFormat: ParserDataFormat,
    parserOptions: Map<String, Any> = emptyMap()
) {

    protected val parser: Parser = Parser.forFormat(captureContext, parserDataFormat)
        .apply { setOptions(parserOptions) }

    abstract fun parse(data: String): T

    fun <R> getFromMap(map: Map<String, ParsedField>?, key: String, defaultValue: R): R {
        // A null map, a missing key or a null parsed value returns defaultValue. The cast is
        // unchecked, so a value of another type only fails where the caller uses it as R.
        @Suppress("UNCHECKED_CAST") return (map?.get(key)?.parsed ?: defaultValue) as R
    }

    @JvmName("getFromFieldMap")
    protected fun <R> Map<String, ParsedField>.getFromMap(key: String, defaultValue: R): R =
        getFromMap(this, key, defaultValue)

    @JvmName("getDateFromFieldMap")
    protected fun Map<String, ParsedField>.getDateFromMap(fieldName: String): String = getDateFromMap(this, fieldName)

    protected fun getRawDateFromMap(map: Map<String, ParsedField>, fieldName: String): String {
        val (day, month, year) = extractDateComponents(map, fieldName)
        // With day 5, month 3 and year 2021 this gives "20210305". Missing parts become empty
        // strings.
        return "$year$month$day"
    }

    protected fun getDateFromMap(map: Map<String, ParsedField>, fieldName: String): String {
        val (day, month, year) = extractDateComponents(map, fieldName)
        val sbDate = StringBuilder()
        // An empty day or month is left out together with its slash, so a date with only month 3
        // and year 2021 gives "03/2021".
        if (day.isNotEmpty()) sbDate.append("$day/")
        if (month.isNotEmpty()) sbDate.append("$month/")
        sbDate.append(year)
        return sbDate.toString()
    }

    private fun extractDateComponents(
        map: Map<String, ParsedField>,
        fieldName: String
    ): Triple<String, String, String> {
        val dateMap: Map<String, Any> = getFromMap(map, fieldName, emptyMap<String, Any>())
        // "%02d" pads integers to two digits, so 5 becomes "05" and 2021 stays "2021". A
        // non-integer value makes format throw.
        val day = dateMap[FIELD_DATE_DAY]?.let { FORMAT_TWO_NUMBERS.format(it) } ?: ""
        val month = dateMap[FIELD_DATE_MONTH]?.let { FORMAT_TWO_NUMBERS.format(it) } ?: ""
        val year = dateMap[FIELD_DATE_YEAR]?.let { FORMAT_TWO_NUMBERS.format(it) } ?: ""
        return Triple(day, month, year)
    }

    fun getFieldMap(data: String): Map<String, ParsedField> =
        try {
            parser.parseString(data).fieldsByName
        } catch (e: IllegalArgumentException) {
            e.printStackTraceInDebug()
            emptyMap()
        }

    companion object {
        private const val FORMAT_TWO_NUMBERS = "%02d"
        private const val FIELD_DATE_DAY = "day"
        private const val FIELD_DATE_MONTH = "month"
        private const val FIELD_DATE_YEAR = "year"
    }
}
