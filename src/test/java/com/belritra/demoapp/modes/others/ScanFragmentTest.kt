package com.belritra.demoapp.modes.others

import com.belritra.demoapp.AppDriver
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {

    private fun AppDriver.screen() = listOf(fragments(top()!!).last(), texts().first(), listed())

    @Test
    fun dpmScansDataMatrixWhileDotCodeAndPostalCodesFindNoneOfIt() {
        emptyStore()
        val app = AppDriver().start().walk("scroll", "Agree", "DPM")
        ShadowLog.clear()
        app.scan(BarcodeFormat.DATA_MATRIX to "DPM-0042")
        val dpm = listOf(listOf("DPM-0042", "DATA_MATRIX"))
        assertEquals(listOf("ScanFragment", "DPM", dpm), app.screen())
        // One scan is one analytics event, however many frames the session updates for.
        assertEquals(1, loggedScans())

        // Neither enables a symbology that the stand-in's reader finds here: a Data Matrix or QR code is not theirs.
        app.walk("back", "DotCode").scan(BarcodeFormat.DATA_MATRIX to "DPM-0043", BarcodeFormat.QR_CODE to "QR")
        assertEquals(listOf("ScanFragment", "DotCode", dpm), app.screen())
        app.walk("back", "Postal Codes").scan(BarcodeFormat.DATA_MATRIX to "DPM-0044", BarcodeFormat.QR_CODE to "QR")
        assertEquals(listOf("ScanFragment", "Postal Codes", dpm), app.screen())
    }
}
