/*
 * Turns barcode text in the DLID format into a LicenseData of five strings. The id is the raw
 * string of the "DAQ" field, and the other values come from the nested "unified" map. A missing or
 * wrongly typed entry becomes an empty string instead of an error. Dates are rebuilt from integer
 * year, month and day values and formatted as dd.MM.yyyy.
 */
package com.belritra.demoapp.modes.license

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.modes.DataParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LicenseParser(captureContext: DataCaptureContext) : DataParser<LicenseParser.LicenseData>(captureContext, ParserDataFormat.DLID) {

    data class LicenseData (
        val id: String,
        val expirationDate: String,
        val dateOfBirth: String,
        val name: String,
        val address: String
    ){
        companion object {
            /**
             * Used by getDate with Locale.US, so year 2030, month 7, day 4 formats as
             * "04.07.2030".
             */
            const val DATE_FORMAT = "dd.MM.yyyy"
        }
    }

    override fun parse(data: String): LicenseData {
        val fields = getFieldMap(data)

        val id = fields["DAQ"]?.rawString ?: ""
        // An empty map is passed as the fallback, so the lookups below still run when "unified" is
        // absent.
        val unified = getFromMap(fields, "unified", emptyMap<String, Any?>())

        val expirationDate = getDate(getMapFromMap(unified, "expirationDate"))
        val dateOfBirth = getDate(getMapFromMap(unified, "dateOfBirth"))

        val name = getStringFromMap(unified, "name")
        val address = getStringFromMap(unified, "fullAddress")

        return LicenseData(id, expirationDate, dateOfBirth, name, address)
    }

    private fun getMapFromMap (map: Map<String, Any?>?, key: String): Map<String, Any?>?{
        // The safe cast gives null when the value is absent or is not a Map. Because of type
        // erasure, the key and value types are not checked.
        return map?.get(key) as? Map<String, Any?>
    }

    private fun getStringFromMap (map: Map<String, Any?>?, key: String, default: String = ""): String {
        return map?.get(key) as? String ?: default
    }

    /**
     * Returns the default when the map is null, when any of the three keys is missing, or when any
     * of the three values is not an Int.
     */
    private fun getDate (map: Map<String, Any?>?, default: String = ""): String {
        if (map == null || !map.containsKey("year") || !map.containsKey("month") || !map.containsKey("day")) {
            return default
        }

        val year  = map["year"]
        val month = map["month"]
        val day   = map["day"]

        return if (year is Int && month is Int && day is Int) {
            val cal = Calendar.getInstance()
            // Calendar months start at zero, so month 12 becomes 11, which is December. Calendar
            // is lenient by default, so day 31 of month 4 rolls over to 1 May.
            cal.set(year, month - 1, day, 0,0)
            val dateFormat = SimpleDateFormat(LicenseData.DATE_FORMAT, Locale.US)
            dateFormat.format(cal.time)
        } else { default }
    }
}
