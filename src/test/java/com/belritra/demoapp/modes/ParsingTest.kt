/*
 * Runs the SDK parsers and the app's own formatter and Swiss QR parser on fixed strings, with no
 * UI involved. GS1 and HIBC fields pass through ParserResultFormatter into title and data rows.
 * Bad input is expected to throw ParserException with the parser's message. The Swiss bill is
 * built one field per line, and a second run changes its version field.
 */
package com.belritra.demoapp.modes

import android.app.Application
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.parser.Parser
import com.belritra.datacapture.parser.ParserDataFormat
import com.belritra.datacapture.parser.ParserException
import com.belritra.demoapp.modes.swisspayment.SwissQrParser
import com.belritra.demoapp.utility.ParserResultFormatter
import com.belritra.demoapp.utility.ParserResultFormatter.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ParsingTest {

    private fun parser(format: ParserDataFormat) = Parser.forFormat(DataCaptureContext.sharedInstance, format)

    @Test
    fun gs1ElementStringGivesTheNamedAiRows() {
        // The GS separator ends the variable-length batch field ABC123, so what follows is read as
        // a new element, the serial S1.
        val fields = parser(ParserDataFormat.GS1_AI)
            .parseString("]C101095060001343521725053110ABC123\u001d21S1").fieldsByName

        // The expected rows are in element order, each titled with its AI and name; the date
        // element's YYMMDD value 250531 comes out as 2025-05-31.
        assertEquals(
            listOf(
                Result("01. Global Trade Item Number (GTIN)", "09506000134352"),
                Result("17. Expiration date (YYMMDD)", "2025-05-31"),
                Result("10. Batch or lot number", "ABC123"),
                Result("21. Serial number", "S1"),
            ),
            ParserResultFormatter().formatGS1(fields)
        )
    }

    @Test
    fun badGs1StringGivesTheParsersErrorNotACrash() {
        // The input is "01" followed by only 8 digits, too short for that element's value, and the
        // parser's own message is expected.
        val error = assertThrows(ParserException::class.java) { parser(ParserDataFormat.GS1_AI).parseString("0109506000") }
        assertEquals("Element 01 is too short", error.message)
    }

    @Test
    fun hibcDatesAndRejectedInput() {
        val fields = parser(ParserDataFormat.HIBC).parseString("+A99912345/\$\$52001510X3/16D20130202U").fieldsByName
        // Rows are keyed by title, and the formatter's titles end in a dot.
        val rows = ParserResultFormatter().formatHibc(fields).associate { it.title to it.data }

        assertEquals("1234", rows["productOrCatalogNumber."])
        assertEquals("2020-01-15", rows["expiryDate."])
        assertEquals("2013-02-02", rows["manufactureDate."])
        assertEquals("10X3", rows["lotNumber."])
        // This variant with a different ending must throw rather than return partial fields.
        assertThrows(ParserException::class.java) { parser(ParserDataFormat.HIBC).parseString("+A99912345/\$\$52001510X3X") }
    }

    @Test
    fun swissQrBillGivesThePaymentAndAnUnknownVersionNothing() {
        val bill = listOf(
            "SPC", "0200", "1", "CH4431999123000889012", "S", "Robert Schneider AG", "Rue du Lac", "1268", "2501",
            "Biel", "CH", "", "", "", "", "", "", "", "1949.75", "CHF", "S", "Pia-Maria Rutschmann-Schnyder",
            "Grosse Marktgasse", "28", "9400", "Rorschach", "CH", "QRR", "210000000003139471430009017",
            "Order of 15 June 2020", "EPD"
        )
        // The app's own Swiss QR parser, built on the shared capture context.
        val parser = SwissQrParser(DataCaptureContext.sharedInstance)

        val data = parser.parse(bill.joinToString("\n"))
        assertEquals("CH4431999123000889012", data.account)
        // The address joins street and number, then postcode and town, then country, with newlines
        // between them.
        assertEquals("Rue du Lac 1268\n2501 Biel\nCH", data.payeeAddress)
        assertEquals("CHF 1949.75", data.paymentAmount)
        assertEquals("210000000003139471430009017", data.refNo)
        // With the version at index 1 changed to "0300", the amount comes back as a single space
        // and no exception is thrown.
        assertEquals(" ", parser.parse(bill.toMutableList().apply { set(1, "0300") }.joinToString("\n")).paymentAmount)
    }
}
