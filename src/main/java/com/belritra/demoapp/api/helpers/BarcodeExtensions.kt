/*
 * Turns a Barcode into display text and a display symbology name. When data is present, control
 * and format characters are removed by code point; otherwise rawData is decoded range by range
 * through encodingRanges, with the charset chosen by each range's IANA name. Both paths end in
 * dropFirstZeroForUpca, so an EAN13_UPCA result that starts with '0' loses that digit.
 */
package com.belritra.demoapp.api.helpers

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Ean13UpcaClassification
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.demoapp.common.toHexStringWithBrackets
import java.nio.charset.Charset

private const val SYMBOLOGY_NAME_UPCA = "UPCA"
private const val SYMBOLOGY_NAME_EAN13 = "EAN-13"

/**
 * True for Unicode category Cc and for the listed Cf (format) code points, including some above
 * U+FFFF.
 */
private fun isControlCharacter(it: Int): Boolean {
    return it.isUnicodeGeneralCategoryCc() ||
            it.isUnicodeGeneralCategoryCfOneByte() ||
            it.isUnicodeGeneralCategoryCfTwoBytes()
}

fun Barcode.printableData(): String = printableData

val Barcode.printableData: String
    get() = data?.let {
        val codePoints = it.codePoints().filter { c -> !isControlCharacter(c) }.toArray()
        String(codePoints, 0, codePoints.size).dropFirstZeroForUpca(symbology)
    } ?: run {
        val stringBuilder = StringBuilder()
        // Ranges are decoded separately and appended in order. A range with any other IANA name
        // appends all of rawData as bracketed hex, not just its own slice.
        encodingRanges.forEach { range ->
            stringBuilder.append(
                when (range.ianaName) {
                    IANA_NAME_SHIFT_JIS -> rawData.copyOfRange(
                        range.startIndex,
                        range.endIndex
                    ).toString(Charset.forName(CHARSET_SHIFT_JIS))
                    IANA_NAME_UNICODE -> rawData.copyOfRange(
                        range.startIndex,
                        range.endIndex
                    ).toString(Charsets.UTF_8)
                    IANA_NAME_ASCII -> rawData.copyOfRange(
                        range.startIndex,
                        range.endIndex
                    ).toString(Charsets.ISO_8859_1)
                    else -> rawData.toHexStringWithBrackets()
                })
        }
        stringBuilder.toString().dropFirstZeroForUpca(symbology)
    }

val Barcode.symbologyName: String
    get() {
        return when(symbology) {
            // Only EAN13_UPCA is split in two, with Ean13UpcaClassification choosing UPCA or
            // EAN-13; every other symbology uses its enum name.
            Symbology.EAN13_UPCA -> if(Ean13UpcaClassification.isUpca(this)) SYMBOLOGY_NAME_UPCA else SYMBOLOGY_NAME_EAN13
            else -> symbology.name
        }
    }

private fun Int.isUnicodeGeneralCategoryCc(): Boolean {
    return this in 0x00..0x1F || this == 0x7F || this in 0x80..0x9F
}

private fun Int.isUnicodeGeneralCategoryCfOneByte(): Boolean {
// Format, one byte
    return this == 0x00AD || this in 0x0600..0x0605 || this == 0x061C || this == 0x06DD ||
            this == 0x070F || this == 0x08E2 || this == 0x180E || this in 0x200B..0x200F ||
            this in 0x202A..0x202E || this in 0x2060..0x2064 || this in 0x2066..0x206F ||
            this == 0xFEFF || this in 0xFFF9..0xFFFB
}

private fun Int.isUnicodeGeneralCategoryCfTwoBytes() =
    // Format, two bytes
    this == 0x110BD || this == 0x110CD || this in 0x13430..0x13438 || this in 0x1BCA0..0x1BCA3 ||
            this in 0x1D173..0x1D17A || this == 0xE0001 || this in 0xE0020..0xE007F

private fun String?.dropFirstZeroForUpca(symbology: Symbology) =
    if (symbology == Symbology.EAN13_UPCA && this != null && first() == '0') {
        substring(1) // treat leading 0 EAN-13 as a UPC-A
    } else {
        // A null string becomes "", so printableData never yields null.
        this ?: ""
    }

private const val CHARSET_SHIFT_JIS = "SHIFT-JIS"
/**
 * This constant is matched against range.ianaName, while CHARSET_SHIFT_JIS is the name passed to
 * Charset.forName.
 */
private const val IANA_NAME_SHIFT_JIS = "SHIFT_JIS"
private const val IANA_NAME_UNICODE = "UTF-8"
private const val IANA_NAME_ASCII = "ISO-8859-1"
