package com.belritra.demoapp.modes.listbuilding

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.spark.capture.SparkScan
import com.belritra.datacapture.barcode.spark.capture.SparkScanListener
import com.belritra.datacapture.barcode.spark.capture.SparkScanSession
import com.belritra.datacapture.barcode.spark.capture.SparkScanSettings
import com.belritra.datacapture.barcode.spark.feedback.SparkScanBarcodeFeedback
import com.belritra.datacapture.barcode.spark.feedback.SparkScanFeedbackDelegate
import com.belritra.datacapture.barcode.spark.ui.SparkScanCoordinatorLayout
import com.belritra.datacapture.barcode.spark.ui.SparkScanView
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewSettings
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.time.TimeInterval
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * List building as ListBuildingViewModel wires it (SparkScan with its settings, a SparkScanView in a
 * SparkScanCoordinatorLayout, a listener and a feedback delegate), behind the licence check: frames are handed to
 * the shared context's frame processing. The view model itself stays out of the build until ResultListPresenter
 * compiles, so the listener and delegate here do what its onBarcodeScanned and FeedbackDelegate do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListBuildingScanTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val context = DataCaptureContext.sharedInstance
    private val listed = ArrayList<Barcode>()
    private var regex = ""

    private fun settings(vararg enabled: Symbology) = SparkScanSettings().apply {
        enabled.forEach { getSymbologySettings(it).isEnabled = true }
    }

    private fun start(settings: SparkScanSettings): Pair<SparkScan, SparkScanView> {
        val mode = SparkScan(settings)
        mode.addListener(object : SparkScanListener {
            override fun onBarcodeScanned(sparkScan: SparkScan, session: SparkScanSession, data: FrameData?) {
                session.newlyRecognizedBarcode?.takeIf { regex.isBlank() || it.data!!.matches(Regex(regex)) }?.let(listed::add)
            }
        })
        val parent = SparkScanCoordinatorLayout(activity)
        activity.setContentView(parent)
        val view = SparkScanView.newInstance(parent, context, mode, SparkScanViewSettings())
        view.feedbackDelegate = object : SparkScanFeedbackDelegate {
            override fun getFeedbackForBarcode(barcode: Barcode) =
                if (regex.isBlank() || barcode.data!!.matches(Regex(regex))) SparkScanBarcodeFeedback.Success()
                else SparkScanBarcodeFeedback.Error("Not matching", TimeInterval.millis(60000))
        }
        return mode to view
    }

    private fun frame(format: BarcodeFormat, text: String): FrameData {
        val matrix = MultiFormatWriter().encode(text, format, 360, 120)
        val pixels = ByteArray(matrix.width * matrix.height) { i ->
            if (matrix[i % matrix.width, i / matrix.width]) 0 else -1
        }
        val buffer = ImageBuffer(matrix.width, matrix.height, listOf(ImagePlane(pixels, matrix.width, 1)))
        return object : FrameData {
            override val imageBuffer = buffer
        }
    }

    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun trigger(view: SparkScanView) = views(view).filterIsInstance<Button>().single()

    private fun scan(view: SparkScanView, frame: FrameData) {
        trigger(view).performClick()
        context.processFrame(frame)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val ean = frame(BarcodeFormat.EAN_13, "5901234123457")
    private val code128 = frame(BarcodeFormat.CODE_128, "ABC-123")

    @Test
    fun eachTriggeredScanListsOneBarcodeWithItsSymbology() {
        val (_, view) = start(settings(Symbology.EAN13_UPCA, Symbology.CODE128))

        context.processFrame(ean)
        assertTrue("no scan before the trigger", listed.isEmpty())

        scan(view, ean)
        assertEquals("Scan", trigger(view).text.toString())
        scan(view, code128)
        scan(view, ean)
        assertEquals(
            listOf(Symbology.EAN13_UPCA to "5901234123457", Symbology.CODE128 to "ABC-123", Symbology.EAN13_UPCA to "5901234123457"),
            listed.map { it.symbology to it.data }
        )
        assertTrue(views(view).any { it is android.widget.ImageView && it.visibility == View.VISIBLE })
    }

    @Test
    fun symbologyTurnedOffIsNotScannedAndRegexMismatchGivesErrorFeedback() {
        val (mode, view) = start(settings(Symbology.EAN13_UPCA, Symbology.CODE128))
        regex = "\\d+"
        scan(view, code128)
        assertTrue(listed.isEmpty())
        assertTrue(views(view).any { it is TextView && it.isShown && it.text.toString() == "Not matching" })

        scan(view, ean)
        assertEquals(listOf("5901234123457"), listed.map { it.data })
        assertTrue(views(view).none { it is TextView && it !is Button && it.isShown })

        mode.applySettings(settings(Symbology.CODE128))
        scan(view, ean)
        assertEquals(1, listed.size)
        assertEquals("Stop", trigger(view).text.toString())
    }
}
