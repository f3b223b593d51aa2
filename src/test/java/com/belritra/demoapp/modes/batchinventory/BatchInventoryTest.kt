/*
 * Runs batch inventory through the UI: one frame is processed and the List screen shows each
 * distinct code with its count. The rows are then copied, cleared, recounted after a pause, and
 * filtered by a symbology setting. Rows are read from the RecyclerView's laid-out children whose
 * id is mainLayout.
 */
package com.belritra.demoapp.modes.batchinventory

import android.content.ClipboardManager
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.R
import com.belritra.demoapp.barcodeFrame
import com.belritra.demoapp.modes.others.tapSetting
import com.google.zxing.BarcodeFormat.CODE_128
import com.google.zxing.BarcodeFormat.EAN_13
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Batch inventory from the start: Overview's tile, frames behind the licence check, the review list, settings. */
@RunWith(RobolectricTestRunner::class)
class BatchInventoryTest {
    /**
     * One frame holds the same EAN-13 twice and a Code 128 once, so the expected counts are 2 and
     * 1.
     */
    private val frame = barcodeFrame(EAN_13 to "4006381333931", CODE_128 to "BATCH-42", EAN_13 to "4006381333931")

    /** The review list's rows: barcode, symbology and quantity texts. */
    private fun AppDriver.rows(): List<List<String>> {
        val list = top()!!.findViewById<RecyclerView>(R.id.scanned_items)
        // Only children that are laid out are seen, and only mainLayout rows are kept; each row
        // becomes its TextViews' texts in view order.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.id == R.id.mainLayout }
            .map { row -> views(row).mapNotNull { (it as? android.widget.TextView)?.text?.toString() } }
    }

    @Test
    fun aFramesCodesAreCountedReviewedCopiedAndCleared() {
        val app = AppDriver().start().walk("scroll", "Agree", "Batch Inventory").process(frame).walk("List")
        // Compared as sets, because the order of the rows is not part of what this test checks.
        assertEquals(
            setOf(listOf("4006381333931", "EAN13_UPCA", "Qty: 2"), listOf("BATCH-42", "CODE128", "Qty: 1")),
            app.rows().toSet()
        )

        // The first row in view order is expected to be BATCH-42, as the clipboard check below
        // shows.
        val row = app.views(app.top()!!.findViewById<RecyclerView>(R.id.scanned_items)).first { it.id == R.id.mainLayout }
        row.performLongClick()
        // Lets the work posted by the long press finish before the clipboard is read.
        app.settle()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        // A long press copies the row's code, as plain text.
        assertEquals("BATCH-42", clipboard.primaryClip!!.getItemAt(0).text)

        // Clears through the list's button, then confirms with the dialog's positive button,
        // button1.
        app.walk("clearItemsBtn", "button1")
        assertEquals(emptyList<List<String>>(), app.rows())
    }

    @Test
    fun aPauseWhileTheListIsOpenDoesNotCountTheSameCodesAgain() {
        val app = AppDriver().start().walk("scroll", "Agree", "Batch Inventory").process(frame).walk("List")
        // The pause happens while the list is open; after "Resume scanning" the same frame must
        // leave the counts at 2 and 1 instead of doubling them.
        app.pauseAndResume().walk("Resume scanning").process(frame).walk("List")
        assertEquals(
            setOf(listOf("4006381333931", "EAN13_UPCA", "Qty: 2"), listOf("BATCH-42", "CODE128", "Qty: 1")),
            app.rows().toSet()
        )
    }

    @Test
    fun aSymbologyTurnedOffInTheSettingsIsNotCounted() {
        val app = AppDriver().start().walk("scroll", "Agree", "Batch Inventory", "mode_settings_menu")
        // Code 128 is on by default here, so this tap turns it off.
        app.tapSetting("Code 128")
        app.walk("back").process(frame).walk("List")
        assertEquals(listOf(listOf("4006381333931", "EAN13_UPCA", "Qty: 2")), app.rows())
    }
}
