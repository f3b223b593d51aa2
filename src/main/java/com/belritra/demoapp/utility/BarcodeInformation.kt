package com.belritra.demoapp.utility

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.CompositeFlag
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.api.helpers.symbologyName

/**
 * What the scan screens show and parse of one barcode: its data, the printable form, the
 * symbology's display name, the symbol count (-1 when unknown) and the parser format its data is
 * read with, if any.
 */
data class BarcodeInformation(
    val data: String,
    val printableData: String,
    val symbology: String,
    val count: Int,
    val parserType: ParserDataFormat?
)

fun BarcodeInformation.isParsable(): Boolean = parserType != null

private val VIN_PATTERN = Regex("[A-HJ-NPR-Z0-9]{17}")

/**
 * GS1 data carriers are read as GS1 AI element strings, a leading '+' marks HIBC, QR codes
 * starting with "SPC" are Swiss QR bills and a 17-character code without I, O and Q is a VIN.
 */
fun Barcode.toBarcodeInformation(): BarcodeInformation {
    val text = data.orEmpty()
    val parserType = when {
        isGs1DataCarrier -> ParserDataFormat.GS1_AI
        text.startsWith("+") -> ParserDataFormat.HIBC
        symbology == Symbology.QR && text.startsWith("SPC") -> ParserDataFormat.SWISS_QR
        VIN_PATTERN.matches(text) -> ParserDataFormat.VIN
        else -> null
    }
    return BarcodeInformation(text, printableData, symbologyName, symbolCount, parserType)
}

/**
 * True when the barcode carries a composite (a GS1 type A, B or C flag), whose data is shown
 * beside the barcode's own.
 */
fun CompositeFlag.isValid(): Boolean = this != CompositeFlag.NONE && this != CompositeFlag.UNKNOWN
