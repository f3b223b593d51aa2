/*
 * Drives several scanning modes through the UI on an empty history and reads the listed results as
 * data and symbology pairs, newest first. It covers a symbology turned on in the settings, a
 * regular expression filter, parsed GS1, VIN and Swiss QR fields, the scan count in the analytics
 * log, and the marketing prompt after ten scans.
 */
package com.belritra.demoapp.modes.others

import android.widget.EditText
import com.belritra.demoapp.AppDriver
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScanParserableDataTest {

    @Before
    fun emptyHistory() = emptyStore()

    @Test
    fun retail1DListsEan13AndTheCode128ItsSettingsEnableButNoQr() {
        val app = AppDriver().start().walk("scroll", "Agree", "Retail 1D").scan(BarcodeFormat.EAN_13 to "4006381333931")
        assertEquals(listOf(listOf("4006381333931", "EAN-13")), app.listed())

        // Continues scanning, opens the mode's settings, scrolls them, turns Code 128 on and
        // returns to the scanner.
        app.walk("Tap to continue scanning", "scan_fragment_menu_pref", "scroll", "Code 128", "back")
            .scan(BarcodeFormat.CODE_128 to "ABC-123")
        // QR is not enabled in Retail 1D, so this scan must add nothing.
        app.walk("Tap to continue scanning").scan(BarcodeFormat.QR_CODE to "NOT IN RETAIL")

        assertEquals(listOf(listOf("ABC-123", "CODE128"), listOf("4006381333931", "EAN-13")), app.listed())
        // The count text shows 2 because the QR code was not listed.
        assertTrue(app.texts().contains("2 results"))
    }

    @Test
    fun aCodeThatFailsTheRegexSettingIsNotListed() {
        val app = AppDriver().start().walk("scroll", "Agree", "Retail 1D", "scan_fragment_menu_pref", "Regular Expression")
        // "400.*" keeps only data starting with 400, so 5901234123457 is dropped and 4006381333931
        // is kept.
        app.views(app.openDialog()!!.window!!.decorView).filterIsInstance<EditText>().single().setText("400.*")
        app.walk("OK", "back").scan(BarcodeFormat.EAN_13 to "5901234123457").scan(BarcodeFormat.EAN_13 to "4006381333931")
        assertEquals(listOf(listOf("4006381333931", "EAN-13")), app.listed())
    }

    @Test
    fun anyCodeShowsTheParsedGs1AndVinFields() {
        val app = AppDriver().start().walk("scroll", "Agree", "Any Code")
            .scan(BarcodeFormat.CODE_128 to "\u00f101095060001343521725053110ABC123")
        val gs1 = app.texts()
        assertEquals("GS1_CODE128", app.listed().single()[1])
        for (field in listOf("01. Global Trade Item Number (GTIN)", "09506000134352", "17. Expiration date (YYMMDD)", "2025-05-31", "ABC123")) {
            assertTrue(field, field in gs1)
        }

        // The 17 characters are split as 3 + 6 + 8: WMI 1M8, VDS GDM9AX, VIS KP042788.
        val vin = app.walk("Tap to continue scanning").scan(BarcodeFormat.CODE_39 to "1M8GDM9AXKP042788").texts()
        assertTrue(vin.containsAll(listOf("wmi.", "1M8", "vds.", "GDM9AX", "vis.", "KP042788")))
    }

    @Test
    fun anyCodeShowsASwissQrBillWithoutAmountOrTownAndLogsItsScanOnce() {
        // The postcode and town, at indexes 8 and 9, are empty, and so is the amount at index 18.
        val bill = listOf(
            "SPC", "0200", "1", "CH4431999123000889012", "S", "Robert Schneider AG", "Rue du Lac", "1268", "", "", "CH",
            "", "", "", "", "", "", "", "", "CHF", "S", "Pia-Maria Rutschmann-Schnyder", "Grosse Marktgasse", "28",
            "9400", "Rorschach", "CH", "QRR", "210000000003139471430009017", "Order of 15 June 2020", "EPD"
        )
        val app = AppDriver().start().walk("scroll", "Agree", "Any Code")
        ShadowLog.clear()
        val texts = app.scan(BarcodeFormat.QR_CODE to bill.joinToString("\n")).texts()
        // The empty postcode and town line is dropped, so the address is just street with number,
        // then country.
        assertTrue(texts.toString(), texts.containsAll(listOf("CHF", "Rue du Lac 1268\nCH")))
        // Missing fields must not be shown as the text "null".
        assertTrue(texts.none { "null" in it })
        // The log was cleared before the scan, so exactly one scan event is expected.
        assertEquals(1, loggedScans())
    }

    @Test
    fun theTenthScanBringsTheMarketingPrompt() {
        val app = AppDriver().start().walk("scroll", "Agree", "QR Codes")
        // Nine scans, each followed by continue scanning, bring no dialog.
        for (i in 1..9) {
            app.scan(BarcodeFormat.QR_CODE to "QR $i").walk("Tap to continue scanning")
            assertNull(app.openDialog())
        }
        app.scan(BarcodeFormat.QR_CODE to "QR 10")
        assertTrue(app.texts().containsAll(listOf("Enjoying the demo?", "Later", "No Thanks")))
        // "No Thanks" closes the prompt, so no dialog is left open.
        assertNull(app.walk("No Thanks").openDialog())
    }
}
