/*
 * Checks that ResultItemStore merges a barcode stored twice into one row with a count, and that
 * its fields read back intact. Robolectric runs the test with a plain Application, and the store
 * is built directly over a new DatabaseConnection instead of through getInstance.
 */
package com.belritra.demoapp.storage

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.belritra.demoapp.list.ResultListItemBarcodeData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultItemStoreTest {

    /**
     * Every item passes amount 5, yet the test expects 2 and 1 below, so the stored count follows
     * the number of inserts, not this value.
     */
    private fun barcode(title: String, subtitle: String) = ResultListItemBarcodeData(
        identifier = title, canCopyToClipboard = true, canDelete = true, title = title, subtitle = subtitle,
        amount = 5, extraFields = listOf("GTIN" to "09506000134352"), stringForClipboard = title
    )

    @Test
    fun storedBarcodeIsReadBackAndRepeatsAreCounted() {
        val store = ResultItemStore(DatabaseConnection(ApplicationProvider.getApplicationContext()))

        store.updateOrInsertItem(barcode("0123456789012", "EAN-13"))
        // This has the same identifier as the insert above, so it must update the existing row
        // rather than add a second one.
        store.updateOrInsertItem(barcode("0123456789012", "EAN-13"))
        store.updateOrInsertItem(barcode("HELLO", "QR"))

        val items = store.getAllItemsFromDatabase().map { it as ResultListItemBarcodeData }
        assertEquals(2, items.size)
        val ean = items.single { it.title == "0123456789012" }
        assertEquals("EAN-13", ean.subtitle)
        assertEquals(2, ean.amount)
        // The extra field pairs must survive the round trip through the database unchanged.
        assertEquals(listOf("GTIN" to "09506000134352"), ean.extraFields)
        assertEquals(1, items.single { it.title == "HELLO" }.amount)
    }
}
