/*
 * Turns raw text or barcode data into labelled result rows for display. Both entry points parse
 * through the shared data-capture context's parser for a format and hand the parsed fields to a
 * format-specific formatter, turning parse failures into empty lists. For a barcode, composite
 * rows come first, then an optional symbol-count row, then the parsed fields.
 */
package com.belritra.demoapp.list

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.ParserException
import com.belritra.demoapp.R
import com.belritra.demoapp.api.helpers.symbologyName
import com.belritra.demoapp.modes.swisspayment.SwissQrFieldExtractor
import com.belritra.demoapp.utility.BarcodeInformation
import com.belritra.demoapp.utility.isValid
import com.belritra.demoapp.utility.ParserResultFormatter
import com.belritra.demoapp.utility.ParserResultFormatter.Result
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.toBarcodeInformation

import javax.inject.Inject

class BarcodeParserHelper @Inject constructor(
    private val resourceResolver: ResourceResolver,
) {

    private val parserFormatter = ParserResultFormatter()
    /**
     * Created on first use, so it exists only once Swiss QR data is formatted.
     */
    private val swissQrParser by lazy { SwissQrFieldExtractor() }

    /**
     * Unparsable text yields an empty list, but a format outside the four handled in format throws
     * IllegalStateException, which is not caught here.
     */
    fun parseText(text: String, parserDataFormat: ParserDataFormat): List<Result> {
        return try {
            val parsedData = Parser.forFormat(DataCaptureContext.sharedInstance, parserDataFormat)
                .parseString(text)
            format(parsedData.fieldsByName, parserDataFormat)
        } catch (e: ParserException) {
            listOf()
        }
    }

    /**
     * Example: a composite barcode with parser type GS1_AI, count 3 and includeSymbolCount true
     * gives symbology, data, symbol count, then the GS1 rows.
     */
    fun getExtraFields(barcode: Barcode, includeSymbolCount: Boolean): List<Result> {
        val compositeFields = getCompositeFieldsIfPresent(barcode)
        val barcodeInformation: BarcodeInformation = barcode.toBarcodeInformation()
        val parsableFields = getParsableFieldsList(barcodeInformation)
        // Changes parsableFields in place, so it must run after that list is built and before it
        // is joined.
        includeSymbolCountInFieldsListIfValid(barcodeInformation, includeSymbolCount, parsableFields)
        return compositeFields + parsableFields.toList()
    }

    private fun getCompositeFieldsIfPresent(barcode: Barcode): List<Result> {
        // Only a valid composite flag adds these rows; the data row joins main and composite data
        // with one space.
        return if (barcode.compositeFlag.isValid()) {
            listOf(
                Result(
                    resourceResolver.getString(R.string.scan_fragment_symbology),
                    barcode.symbologyName
                ),
                Result(
                    resourceResolver.getString(R.string.scan_fragment_data),
                    barcode.data + " " + barcode.compositeData
                )
            )
        } else {
            listOf()
        }
    }

    private fun getParsableFieldsList(barcodeInformation: BarcodeInformation): MutableList<Result> {
        // Barcodes without a parser type skip parsing; the list is mutable so the symbol count can
        // be inserted.
        val dataFormat = barcodeInformation.parserType ?: return mutableListOf()
        return try {
            val parsedData = Parser.forFormat(DataCaptureContext.sharedInstance, dataFormat)
                .parseString(barcodeInformation.data)

            format(parsedData.fieldsByName, dataFormat).toMutableList()
        } catch (_: ParserException) {
            mutableListOf()
        }
    }

    /**
     * Any format other than HIBC, GS1 AI, Swiss QR or VIN throws rather than returning rows.
     */
    private fun format(fieldsByName: Map<String, ParsedField>, dataFormat: ParserDataFormat): List<Result> {
        return when (dataFormat) {
            ParserDataFormat.HIBC -> parserFormatter.formatHibc(fieldsByName)
            ParserDataFormat.GS1_AI -> parserFormatter.formatGS1(fieldsByName)
            ParserDataFormat.SWISS_QR -> swissQrParser.parse(fieldsByName)
            ParserDataFormat.VIN -> parserFormatter.formatVin(fieldsByName)
            else -> error("Should not display results from unknown parser")
        }
    }

    private fun includeSymbolCountInFieldsListIfValid(
        barcodeInformation: BarcodeInformation,
        includeSymbolCount: Boolean,
        parsableFields: MutableList<Result>
    ) {
        if (includeSymbolCount && symbolCountIsValid(barcodeInformation)) {
            // Index 0 puts the count ahead of the parsed rows, yet after the composite rows joined
            // in getExtraFields.
            parsableFields.add(
                0,
                Result(
                    resourceResolver.getString(R.string.scan_fragment_symbol_count),
                    barcodeInformation.count.toString()
                )
            )
        }
    }

    private fun symbolCountIsValid(barcodeInformation: BarcodeInformation): Boolean {
        // Any count above -1 passes, so 0 still gives a row while -1 means no count.
        return barcodeInformation.count > -1
    }
}
