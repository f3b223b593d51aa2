/*
 * Turns a scanned barcode into a list of labelled result rows for display. getExtraFields converts
 * the barcode to BarcodeInformation, runs the parser that matches its parserType, and formats the
 * parsed fields for HIBC, GS1 AI or Swiss QR. It can also put a symbol count row at the front. A
 * barcode with no parser type, or data the parser rejects, yields no parsed rows instead of an
 * error.
 */
package com.belritra.demoapp.list

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.ParsedField
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.ParserException
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.swisspayment.SwissQrFieldExtractor
import com.belritra.demoapp.utility.BarcodeInformation
import com.belritra.demoapp.utility.ParserResultFormatter
import com.belritra.demoapp.utility.toBarcodeInformation
import com.belritra.utils.ResourceResolver

class BarcodeListParserHelper(private val resourceResolver: ResourceResolver) {

    private val parserFormatter = ParserResultFormatter()
    /**
     * Built on the first Swiss QR result, so other formats never create it.
     */
    private val swissQrParser by lazy { SwissQrFieldExtractor() }

    /**
     * Returns a read-only copy. When the count row is added it is always first: for example, count
     * 3 with includeSymbolCount true gives the count row and then the parsed rows.
     */
    fun getExtraFields(
        dataCaptureContext: DataCaptureContext,
        barcode: Barcode,
        includeSymbolCount: Boolean
    ): List<ParserResultFormatter.Result> {
        val barcodeInfo = barcode.toBarcodeInformation()
        val result = getParsableFieldsList(barcodeInfo, dataCaptureContext)
        includeSymbolCountInFieldsListIfValid(barcodeInfo, includeSymbolCount, result)
        return result.toList()
    }

    private fun getParsableFieldsList(
        barcodeInfo: BarcodeInformation,
        dataCaptureContext: DataCaptureContext
    ): MutableList<ParserResultFormatter.Result> {
        val parserType = barcodeInfo.parserType
        // A ParserException turns into an empty list, so a malformed payload just shows no extra
        // fields.
        return if (parserType != null) {
            try {
                val fields =
                    Parser.forFormat(dataCaptureContext, parserType)
                        .parseString(barcodeInfo.data).fieldsByName
                format(fields, parserType).toMutableList()
            } catch (exception: ParserException) {
                mutableListOf()
            }
        } else {
            mutableListOf()
        }
    }

    /**
     * Any format other than these three throws IllegalStateException. getParsableFieldsList
     * catches only ParserException, so such a barcode makes getExtraFields fail.
     */
    private fun format(fields: Map<String, ParsedField>, dataFormat: ParserDataFormat) =
        when (dataFormat) {
            ParserDataFormat.HIBC -> parserFormatter.formatHibc(fields)
            ParserDataFormat.GS1_AI -> parserFormatter.formatGS1(fields)
            ParserDataFormat.SWISS_QR -> swissQrParser.parse(fields)
            else -> error("Should not display results from unknown parser")
        }

    private fun includeSymbolCountInFieldsListIfValid(
        barcodeInfo: BarcodeInformation,
        includeSymbolCount: Boolean,
        result: MutableList<ParserResultFormatter.Result>
    ) {
        if (includeSymbolCount && symbolCountIsValid(barcodeInfo)) {
            result.add(
                0,
                ParserResultFormatter.Result(
                    resourceResolver.getString(R.string.scan_fragment_symbol_count),
                    barcodeInfo.count.toString()
                )
            )
        }
    }

    /**
     * A count of 0 passes, so only negative counts such as -1 count as missing.
     */
    private fun symbolCountIsValid(barcodeInfo: BarcodeInformation): Boolean =
        barcodeInfo.count > -1
}
