/*
 * Fills the history with two scans from two modes and then checks the History screen: row order,
 * copying by long press, and clearing. The clear is checked both in the list and in
 * ResultItemStore's database.
 */
package com.belritra.demoapp.history

import android.content.ClipboardManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.R
import com.belritra.demoapp.modes.others.emptyStore
import com.belritra.demoapp.modes.others.listed
import com.belritra.demoapp.modes.others.scan
import com.belritra.demoapp.storage.ResultItemStore
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryTest {

    @Test
    fun historyListsTheScansCopiesOneAndClears() {
        // Empties the shared result store first, so only this test's two scans are listed.
        emptyStore()
        val app = AppDriver().start().walk("scroll", "Agree", "Retail 1D").scan(BarcodeFormat.EAN_13 to "4006381333931")
        // Goes back to the overview, scans a QR code in the QR Codes mode, then opens History.
        app.walk("back", "QR Codes").scan(BarcodeFormat.QR_CODE to "HELLO HISTORY").walk("back", "History")
        // Newest first: the QR code scanned second heads the list, and each row is its data and
        // symbology name.
        assertEquals(listOf(listOf("HELLO HISTORY", "QR"), listOf("4006381333931", "EAN-13")), app.listed())

        // A long press copies the row's data.
        assertTrue(app.top()!!.findViewById<View>(R.id.mainLayout).performLongClick())
        val clipboard = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ClipboardManager::class.java)
        assertEquals("HELLO HISTORY", clipboard.primaryClip!!.getItemAt(0).text)

        app.walk("Clear List", "button1") // the dialog confirms with its own "Clear List"
        assertEquals(emptyList<Any>(), app.listed())
        // Reads the store's database directly, so a list that was emptied only on screen would
        // fail here.
        assertEquals(0, ResultItemStore.getInstance(ApplicationProvider.getApplicationContext()).getAllItemsFromDatabase().size)
    }
}
