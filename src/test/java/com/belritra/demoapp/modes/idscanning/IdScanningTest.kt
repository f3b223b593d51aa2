package com.belritra.demoapp.modes.idscanning

import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.idscanning.settings.IdCaptureSettingsStorage
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ID scanning from the start: Overview's tile, a licence's PDF417 behind the licence check, the result sheet. */
@RunWith(RobolectricTestRunner::class)
class IdScanningTest {
    private val rejected = "This document could not be read. Please try another one."

    /** An AAMVA version 8 driver's licence of Jane Q Sample, born 15 Jan 1980, as its PDF417 holds it. */
    private fun licence(expiry: String = "01152035", number: String? = "D1234567"): FrameData {
        val body = (if (number != null) "DLDAQ$number\n" else "DL") + "DCSSAMPLE\nDACJANE\nDADQ\nDBB01151980\n" +
            "DBA$expiry\nDBD01152020\nDBC2\nDAG123 MAIN ST\nDAICAPITAL CITY\nDAJCA\nDAK958140000\nDCGUSA\nDDAF\r"
        val text = "@\n\u001e\rANSI 636014080001DL00310${body.length.toString().padStart(3, '0')}$body"
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.PDF_417, 600, 300, mapOf(EncodeHintType.MARGIN to 30))
        val pixels = ByteArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) 0 else -1 }
        val buffer = ImageBuffer(matrix.width, matrix.height, listOf(ImagePlane(pixels, matrix.width, 1)))
        return object : FrameData { override val imageBuffer = buffer }
    }

    /** Overview's ID tile; the EULA is agreed on the first start only. */
    private fun idScreen() =
        AppDriver().start().apply { if ("Agree" in texts()) walk("scroll", "Agree") }.walk("ID Scanning")

    private fun AppDriver.sheet() = "IdScanningResultFragment" in fragments(top()!!)

    @Test
    fun aValidLicenceOfAnAdultShowsItsDataAndPassingChecksAndAnExpiredOneFailsTheExpiryCheck() {
        val app = idScreen().process(licence()).walk("verificationExpansionIcon")
        assertTrue(app.sheet())
        assertTrue(app.texts().containsAll(listOf("JANE Q SAMPLE", "15 Jan 1980", "15 Jan 2035", "D1234567",
            "Valid until January 15, 2035", "Holder is over 21")))

        app.walk("closeButton").process(licence(expiry = "01152025"))
        assertTrue(app.texts().containsAll(listOf("15 Jan 2025", "Document is expired", "Holder is over 21")))
    }

    @Test
    fun withTheBarcodeScannerTurnedOffTheLicenceIsNotRead() {
        val app = idScreen().walk("mode_settings_menu", "Barcode", "back").process(licence())
        assertFalse(app.sheet())
        // Stored: read again as the app does at its start.
        IdCaptureSettingsStorage.initialize(app.top()!!.applicationContext)
        assertFalse(IdCaptureSettingsStorage.settings.isBarcodeEnabled)
        app.walk("mode_settings_menu", "Barcode", "back").process(licence())
        assertTrue(app.sheet())
    }

    /** AAMVA rules: the document number is mandatory; dates are real MMDDCCYY dates in a US licence. */
    @Test
    fun aLicenceMissingAMandatoryFieldOrWithABadDateIsRejected() {
        for (frame in listOf(licence(number = null), licence(expiry = "13452035"))) {
            val app = idScreen().process(frame)
            assertFalse(app.sheet())
            assertTrue(rejected in app.texts())
        }
    }
}
