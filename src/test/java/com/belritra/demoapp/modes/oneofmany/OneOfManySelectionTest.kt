package com.belritra.demoapp.modes.oneofmany

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionFreezeBehavior
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionListener
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSettings
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionTapBehavior
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionTapSelection
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlay
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlayStyle
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * One of many, set up as OneOfManyScanFragmentViewModel sets it up (tap selection with manual freeze and toggle,
 * the mode on the shared context, the basic overlay on the DataCaptureView), until the view model compiles.
 * Behind the licence check: the frame is handed to the context's frame processing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OneOfManySelectionTest {

    /** A portrait frame with two Code 128 codes, one above the other, centred at (200, 150) and (200, 450). */
    private fun frameWithTwoCodes(): FrameData {
        val luminance = ByteArray(WIDTH * HEIGHT) { -1 }
        listOf("ONE-1111" to 120, "TWO-2222" to 420).forEach { (text, top) ->
            val bars = Code128Writer().encode(text, BarcodeFormat.CODE_128, 320, 60)
            for (y in 0 until bars.height) for (x in 0 until bars.width) {
                if (bars[x, y]) luminance[(top + y) * WIDTH + 40 + x] = 0
            }
        }
        val buffer = ImageBuffer(WIDTH, HEIGHT, listOf(ImagePlane(luminance, WIDTH, 1)))
        return object : FrameData {
            override val imageBuffer = buffer
        }
    }

    private fun tap(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
        }
    }

    @Test
    fun tapSelectsTheBarcodeUnderItAndASecondTapUnselectsIt() {
        val context = DataCaptureContext.sharedInstance
        val settings = BarcodeSelectionSettings().apply {
            selectionType = BarcodeSelectionTapSelection(
                BarcodeSelectionFreezeBehavior.MANUAL, BarcodeSelectionTapBehavior.TOGGLE_SELECTION
            )
            getSymbologySettings(Symbology.CODE128).isEnabled = true
        }
        val selection = BarcodeSelection.forDataCaptureContext(context, settings)
        val sessions = mutableListOf<BarcodeSelectionSession>()
        selection.addListener(object : BarcodeSelectionListener {
            override fun onSessionUpdated(barcodeSelection: BarcodeSelection, session: BarcodeSelectionSession, frameData: FrameData?) {
                sessions += session
            }
        })
        val view = DataCaptureView.newInstance(ApplicationProvider.getApplicationContext(), context).apply {
            setFocusGesture(null)
            measure(View.MeasureSpec.makeMeasureSpec(WIDTH, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.EXACTLY))
            layout(0, 0, WIDTH, HEIGHT)
        }
        view.addOverlay(BarcodeSelectionBasicOverlay.newInstance(selection, null, BarcodeSelectionBasicOverlayStyle.FRAME))

        context.processFrame(frameWithTwoCodes())
        assertEquals(setOf("ONE-1111", "TWO-2222"), sessions.last().barcodes.map { it.data }.toSet())
        assertEquals(emptyList<String>(), sessions.last().selectedBarcodes.map { it.data })

        tap(view, 200f, 150f)
        val picked = sessions.last()
        assertEquals(listOf("ONE-1111" to Symbology.CODE128), picked.newlySelectedBarcodes.map { it.data to it.symbology })
        assertEquals(listOf("ONE-1111"), picked.selectedBarcodes.map { it.data })

        context.processFrame(frameWithTwoCodes())
        assertEquals(listOf("ONE-1111"), sessions.last().selectedBarcodes.map { it.data })
        assertEquals(emptyList<String>(), sessions.last().newlySelectedBarcodes.map { it.data })

        tap(view, 200f, 150f)
        assertEquals(listOf("ONE-1111"), sessions.last().newlyUnselectedBarcodes.map { it.data })
        assertEquals(emptyList<String>(), sessions.last().selectedBarcodes.map { it.data })
        context.removeMode(selection)
    }

    private companion object {
        const val WIDTH = 400
        const val HEIGHT = 600
    }
}
