package com.belritra.datacapture.label.capture

import android.app.Application
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.label.data.CapturedLabel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabelFieldMatchingTest {

    /** One frame with the given codes drawn one under the other by ZXing's writer. */
    private fun frame(vararg codes: Pair<BarcodeFormat, String>): FrameData {
        val width = 600
        val rowHeight = 200
        val pixels = ByteArray(width * rowHeight * codes.size) { 0xff.toByte() }
        codes.forEachIndexed { row, (format, contents) ->
            val matrix = MultiFormatWriter().encode(contents, format, width - 100, rowHeight - 60)
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix.get(x, y)) pixels[(row * rowHeight + 30 + y) * width + 50 + x] = 0
            }
        }
        val buffer = ImageBuffer(width, rowHeight * codes.size, listOf(ImagePlane(pixels, width, 1)))
        return object : FrameData {
            override val imageBuffer = buffer
        }
    }

    private fun labelsOf(settings: LabelCaptureSettings, frame: FrameData): List<CapturedLabel> {
        val context = DataCaptureContext.initialize("")
        val labels = ArrayList<CapturedLabel>()
        LabelCapture.forDataCaptureContext(context, settings).addListener(object : LabelCaptureListener {
            override fun onSessionUpdated(
                mode: LabelCapture,
                session: LabelCaptureSession,
                data: FrameData
            ) {
                labels.addAll(session.capturedLabels)
            }
        })
        context.processFrame(frame)
        return labels
    }

    private val smartphoneBox = labelCaptureSettings {
        label("smartphone-box") {
            customBarcode("UPC") {
                setSymbologies(Symbology.EAN13_UPCA)
                isOptional(false)
            }
            imeiOneBarcode("imei-one-barcode") { isOptional(false) }
            serialNumberBarcode("serial-number-barcode") { isOptional(false) }
        }
    }

    @Test
    fun aLabelIsCompleteOnlyWhenEveryRequiredFieldIsFound() {
        val complete = labelsOf(
            smartphoneBox,
            frame(
                BarcodeFormat.EAN_13 to "4006381333931",
                BarcodeFormat.CODE_128 to "356938035643809",
                BarcodeFormat.CODE_128 to "R58M1234ABC"
            )
        ).single()
        assertTrue(complete.isComplete)
        assertEquals(
            mapOf(
                "UPC" to "4006381333931",
                "imei-one-barcode" to "356938035643809",
                "serial-number-barcode" to "R58M1234ABC"
            ),
            complete.fields.associate { it.name to it.barcode?.data }
        )

        val noSerial = labelsOf(
            smartphoneBox,
            frame(BarcodeFormat.EAN_13 to "4006381333931", BarcodeFormat.CODE_128 to "356938035643809")
        ).single()
        assertFalse(noSerial.isComplete)
        assertEquals(listOf("UPC", "imei-one-barcode"), noSerial.fields.map { it.name })
    }

    @Test
    fun aFieldTakesOnlyCodesOfItsSymbologiesWhoseDataMatchesItsPattern() {
        val settings = labelCaptureSettings {
            label("batch") {
                customBarcode("lot") {
                    setSymbologies(Symbology.CODE128)
                    setValueRegex("LOT-\\d{4}")
                    isOptional(false)
                }
            }
        }
        // A QR code with a matching value and a Code 128 with a value that only partly matches fill nothing.
        assertTrue(
            labelsOf(settings, frame(BarcodeFormat.QR_CODE to "LOT-1234", BarcodeFormat.CODE_128 to "LOT-12345"))
                .isEmpty()
        )
        val lot = labelsOf(settings, frame(BarcodeFormat.CODE_128 to "LOT-1234")).single()
        assertEquals("LOT-1234", lot.fields.single().barcode?.data)
        assertTrue(lot.isComplete)
    }
}
