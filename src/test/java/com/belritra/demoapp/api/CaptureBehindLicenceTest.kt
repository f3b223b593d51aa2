/*
 * Uses the capture SDK directly, without the app's screens, on frames that ZXing draws in memory.
 * One test starts a context with the app's key and expects the app's status listener to end in a
 * Crashlytics-tagged log entry that carries a throwable. The other sends three frames through a
 * BarcodeCapture and expects only the two enabled symbologies to be reported, in frame order.
 * Listener callbacks are only checked after the main looper has been idled.
 */
package com.belritra.demoapp.api

import android.app.Application
import android.os.Looper
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.demoapp.api.core.ApiLicenseManager
import com.belritra.demoapp.api.core.ContextStatusErrorListener
import com.belritra.demoapp.api.helpers.printableData
import com.belritra.demoapp.api.helpers.symbologyName
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CaptureBehindLicenceTest {

    /**
     * Builds a grayscale frame with one byte per pixel from ZXing's bit matrix. The size comes
     * from the matrix rather than the requested 300, because the writer may return a different
     * size.
     */
    private fun frame(format: BarcodeFormat, contents: String): FrameData {
        val matrix = MultiFormatWriter().encode(contents, format, 300, 300)
        // Index i maps to column i % width and row i / width; with width 300, i = 301 is pixel (1,
        // 1). Set modules become 0 (black) and the rest 0xff (white).
        val pixels = ByteArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0 else 0xff.toByte()
        }
        val buffer = ImageBuffer(matrix.width, matrix.height, listOf(ImagePlane(pixels, matrix.width, 1)))
        return object : FrameData {
            override val imageBuffer = buffer
        }
    }

    @Test
    fun placeholderKeyIsRefusedAndTheAppRecordsTheLicenceStatus() {
        // Clearing the log first means the assertion below only sees entries written by this test.
        ShadowLog.clear()
        val context = DataCaptureContext.initialize(ApiLicenseManager.APP_KEY)
        context.addListener(ContextStatusErrorListener(FirebaseCrashlytics.getInstance()))
        // Idling lets the context's status, and the listener's reaction to it, reach the log
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ShadowLog.getLogsForTag("Crashlytics").any { it.throwable != null })
    }

    @Test
    fun framesBehindTheCheckGiveTheEnabledSymbologiesOnly() {
        val context = DataCaptureContext.initialize(ApiLicenseManager.APP_KEY)
        // Only EAN-13/UPC-A and QR are enabled; Code 128 stays off.
        val settings = BarcodeCaptureSettings().apply {
            enableSymbology(Symbology.EAN13_UPCA, true)
            enableSymbology(Symbology.QR, true)
        }
        val scanned = ArrayList<Barcode>()
        BarcodeCapture.forDataCaptureContext(context, settings).addListener(object : BarcodeCaptureListener {
            override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
                // Collects each session's newly recognized codes, so a code reported in several
                // sessions would appear more than once.
                scanned.addAll(session.newlyRecognizedBarcodes)
            }
        })

        context.processFrame(frame(BarcodeFormat.EAN_13, "4006381333931"))
        context.processFrame(frame(BarcodeFormat.QR_CODE, "HELLO BELRITRA"))
        // This Code 128 frame can be decoded, but it must give no barcode because its symbology is
        // not enabled.
        context.processFrame(frame(BarcodeFormat.CODE_128, "NOT-ENABLED"))
        // Results are delivered through the main looper, so it is idled before the list is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("4006381333931", "HELLO BELRITRA"), scanned.map { it.printableData })
        // The app's symbologyName helper turns EAN13_UPCA into the display name "EAN-13".
        assertEquals("EAN-13", scanned[0].symbologyName)
        assertEquals(Symbology.QR, scanned[1].symbology)
    }
}
