package com.belritra.demoapp.modes.oneofmany

import android.os.SystemClock
import android.view.MotionEvent
import com.belritra.datacapture.core.common.graphic.ImageBuffer
import com.belritra.datacapture.core.common.graphic.ImagePlane
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.modes.others.loggedScans
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class OneOfManyTest {

    /** A Code 39 code above an EAN-8 code, centred at (210, 120) and (210, 300) of a square frame (a portrait view shows its middle). */
    private val frame: FrameData = run {
        val pixels = ByteArray(420 * 420) { -1 }
        listOf(BarcodeFormat.CODE_39 to "ALPHA-1", BarcodeFormat.EAN_8 to "96385074").forEachIndexed { i, (format, text) ->
            val m = MultiFormatWriter().encode(text, format, 300, 120)
            for (y in 0 until m.height) for (x in 0 until m.width) if (m[x, y]) pixels[(60 + i * 180 + y) * 420 + 60 + x] = 0
        }
        object : FrameData {
            override val imageBuffer = ImageBuffer(420, 420, listOf(ImagePlane(pixels, 420, 1)))
        }
    }

    /** A tap (down, up) on the DataCaptureView where it shows frame point (x, y): frames fill the view, centred. */
    private fun AppDriver.tapAt(x: Float, y: Float) {
        val view = views(top()!!.window.decorView).first { it is DataCaptureView }
        val scale = maxOf(view.width / 420f, view.height / 420f)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action,
                x * scale + (view.width - 420 * scale) / 2, y * scale + (view.height - 420 * scale) / 2, 0))
        }
    }



    @Test
    fun aTapSelectsTheBarcodeUnderItAndASecondTapUnselectsIt() {
        val app = AppDriver().start().walk("scroll", "Agree", "One of Many", "scan_fragment_menu_pref", "Selection type")
        app.choose("Tap to select")
        app.walk("back")
        ShadowLog.clear()
        app.process(frame)

        // The middle of the lower code: ZXing reads a 1D code on one row (here its top edge), the outline covers its bars.
        app.tapAt(210f, 300f)
        val selected = app.await { "96385074" in it }
        assertTrue(selected.toString(), selected.containsAll(listOf("96385074", "EAN8")))
        assertFalse("ALPHA-1" in selected)

        app.tapAt(210f, 300f)
        assertFalse("96385074" in app.await { "96385074" !in it })
        // Only the selection is a scan: the frames before it and the unselection log none.
        assertEquals(1, loggedScans())
    }
}
