/*
 * Checks how label capture fills a label's fields from the barcodes in one frame. labelsOf runs a
 * new capture mode over a frame that barcodeFrame draws, and the tests compare which labels come
 * out, whether they are complete and which data lands in each field.
 */
package com.belritra.datacapture.label.capture

import android.app.Application
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.label.data.CapturedLabel
import com.belritra.demoapp.barcodeFrame
import com.google.zxing.BarcodeFormat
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

    private fun labelsOf(settings: LabelCaptureSettings, frame: FrameData): List<CapturedLabel> {
        val context = DataCaptureContext.initialize("")
        val labels = ArrayList<CapturedLabel>()
        // The listener gathers the labels of each session update. The list is read right after
        // processFrame returns, so only labels reported while that frame is processed are counted.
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

    /**
     * Three required fields: a UPC limited to EAN-13/UPC-A, an IMEI and a serial number.
     */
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
        // single() also checks that the frame yields exactly one label.
        val complete = labelsOf(
            smartphoneBox,
            // The UPC goes last: ZXing would read the bars of a code right of an EAN-13 as its add-on.
            barcodeFrame(
                BarcodeFormat.CODE_128 to "356938035643809",
                BarcodeFormat.CODE_128 to "R58M1234ABC",
                BarcodeFormat.EAN_13 to "4006381333931"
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

        // With the serial code left out, the label still comes back, but it is incomplete and
        // holds only the two fields that were found.
        val noSerial = labelsOf(
            smartphoneBox,
            barcodeFrame(BarcodeFormat.CODE_128 to "356938035643809", BarcodeFormat.EAN_13 to "4006381333931")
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
                    // The pattern must cover the whole data, so "LOT-12345", with one digit too
                    // many, is turned down.
                    setValueRegex("LOT-\\d{4}")
                    isOptional(false)
                }
            }
        }
        // A QR code with a matching value and a Code 128 with a value that only partly matches fill nothing.
        assertTrue(
            labelsOf(settings, barcodeFrame(BarcodeFormat.QR_CODE to "LOT-1234", BarcodeFormat.CODE_128 to "LOT-12345"))
                .isEmpty()
        )
        // A Code 128 whose whole data matches fills the lot field; as the label's only required
        // field, it makes the label complete.
        val lot = labelsOf(settings, barcodeFrame(BarcodeFormat.CODE_128 to "LOT-1234")).single()
        assertEquals("LOT-1234", lot.fields.single().barcode?.data)
        assertTrue(lot.isComplete)
    }
}
