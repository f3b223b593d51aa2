/*
 * Drives list building, where each tap on "Scan" lets one code in. A repeated code raises the
 * quantity of its row instead of adding a new one. The settings can narrow what is added, by
 * regular expression and by symbology. The list updates asynchronously, so checks wait through
 * await.
 */
package com.belritra.demoapp.modes.listbuilding

import android.widget.EditText
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.barcodeFrame
import com.belritra.demoapp.modes.others.tapSetting
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListBuildingTest {
    // History is one store per process, so each test reads codes of its own.
    private val ean = barcodeFrame(BarcodeFormat.EAN_13 to "5901234123457")
    /**
     * Each frame holds a single code, so every triggered scan can add at most one item.
     */
    private val code128 = barcodeFrame(BarcodeFormat.CODE_128 to "LIST-42")
    private val otherEan = barcodeFrame(BarcodeFormat.EAN_13 to "9780201379624")
    private val otherCode128 = barcodeFrame(BarcodeFormat.CODE_128 to "LIST-7")

    @Test
    fun eachTriggeredScanAddsItsBarcodeAndTheSameOneAgainIsCounted() {
        val app = AppDriver().start().walk("scroll", "Agree", "List Building")
        // Each "Scan" tap comes before the frame it applies to.
        app.walk("Scan").process(ean).walk("Scan").process(code128)
        assertTrue(app.await { "LIST-42" in it }.containsAll(listOf("5901234123457", "EAN-13", "LIST-42", "CODE128")))

        app.walk("Scan").process(ean)
        // Scanning the EAN-13 again must show Qty: 2 on its existing row.
        assertTrue("Qty: 2" in app.await { "Qty: 2" in it })
        // History holds both codes; the wait is for Qty: 2 so that the list there has loaded.
        assertTrue(app.walk("back", "History").await { "Qty: 2" in it }.containsAll(listOf("5901234123457", "LIST-42")))
    }

    @Test
    fun aSymbologyTurnedOffIsNotAddedAndDataOffTheRegexGivesTheErrorAndAddsNothing() {
        // Opens the mode's settings and the regular expression dialog.
        val app = AppDriver().start().walk("scroll", "Agree", "List Building", "mode_settings_menu", "Regular Expression")
        // The pattern accepts "LIST-" followed by digits, so LIST-7 matches and the EAN-13 does
        // not.
        app.views(app.openDialog()!!.window!!.decorView).filterIsInstance<EditText>().first().setText("LIST-\\d+")
        app.walk("OK")
        // Code 128 is then turned off, so LIST-7 cannot be added even though it matches.
        app.tapSetting("Code 128")
        app.walk("back")

        // The Code 128 frame is ignored because its symbology is off; the EAN-13 is read, fails
        // the pattern and brings up the error.
        val shown = app.walk("Scan").process(otherCode128).process(otherEan).texts()
        assertTrue("Barcode doesn't match the regular expression" in shown)
        assertFalse("LIST-7" in shown || "9780201379624" in shown)
    }
}
