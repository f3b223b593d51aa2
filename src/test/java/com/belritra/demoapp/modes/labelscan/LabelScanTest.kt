/*
 * Drives label scanning through its screens: label types are chosen in the settings menu, frames
 * are processed, and the result list and History are read. A capture only completes, showing
 * Finish, once every field of the label type is filled, whether the field is scanned or typed.
 * Touch mode is set first so the text fields stay unfocused until a test focuses them.
 */
package com.belritra.demoapp.modes.labelscan

import android.content.Context
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.belritra.datacapture.core.internal.sdk.uikit.textfield.BelritraTextFieldView
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.R
import com.belritra.demoapp.barcodeFrame
import com.google.zxing.BarcodeFormat.CODE_128
import com.google.zxing.BarcodeFormat.EAN_13
import com.google.zxing.BarcodeFormat.EAN_8
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.belritra.demoapp.modes.ScanMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LabelScanTest {

    /** The texts of the screen's result list. */
    private fun AppDriver.resultList(): List<String> =
        views(top()!!.findViewById<ViewGroup>(R.id.listview)).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun aSmartphoneBoxLabelIsCapturedWhenItsThreeBarcodesAreFoundAndGoesToHistory() {
        // A phone that is tapped is in touch mode, where (since Android 9) no text field takes the focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val app = AppDriver().start().walk("scroll", "Agree", "Label Scanning")
        // The default label type has the SKU and expiry date fields.
        assertTrue(app.texts().containsAll(listOf("SKU", "expiry-date-text")))

        // Opens the settings menu, picks Smartphone Box as the label type and returns to the
        // scanner.
        app.walk("scan_fragment_menu_pref", "Label type").choose("Smartphone Box").walk("back")
        val fields = listOf("UPC", "imei-one-barcode", "serial-number-barcode")
        assertTrue(app.texts().containsAll(fields))
        assertFalse("SKU" in app.texts())

        // The UPC goes last: ZXing would read the bars of a code right of an EAN-13 as its add-on.
        val (upc, imei, serial) = listOf("4006381333931", "356938035643809", "R58M1234ABC")
        // The serial number is missing, so the label is incomplete: no Finish, and nothing in the
        // result list.
        app.process(barcodeFrame(CODE_128 to imei, EAN_13 to upc))
        assertFalse("Finish" in app.texts())
        assertFalse(upc in app.resultList())

        // With all three codes found, Finish shows up and tapping it fills the result list.
        app.process(barcodeFrame(CODE_128 to imei, CODE_128 to serial, EAN_13 to upc)).walk("Finish")
        assertTrue(app.resultList().containsAll(listOf("UPC", upc, "imei-one-barcode", imei, "serial-number-barcode", serial)))

        app.walk("back", "History")
        // The whole label is saved as one history result carrying all three fields.
        assertTrue(app.texts().containsAll(listOf("1 result", "UPC", upc, "imei-one-barcode", imei, "serial-number-barcode", serial)))
    }

    @Test
    fun aPerishableProductsScannedSkuShowsAtOnceAndATypedExpiryDateCompletesIt() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val app = AppDriver().start().walk("scroll", "Agree", "Label Scanning")
        val sku = "96385074"
        // The default label needs SKU and expiry date; scanning the EAN-8 fills only the SKU.
        app.process(barcodeFrame(EAN_8 to sku))
        // The texts are the assertion message, so a failure shows what is on screen.
        assertTrue(app.texts().toString(), sku in app.texts())
        assertFalse("Finish" in app.texts())

        // The user taps the date field, types the date and taps outside the panel.
        val date = app.views(app.top()!!.window.decorView)
            .first { it is BelritraTextFieldView && it.labelText == "expiry-date-text" }
        (app.views(date).first { it is EditText } as EditText).apply { requestFocus(); setText("28.02.2027") }
        // Tapping the semitransparent container outside the panel ends the editing, which lets the
        // typed date count, and then Finish appears.
        app.walk("sc_label_capture_validation_flow_semitransparent_container", "Finish")
        assertTrue(app.resultList().containsAll(listOf("SKU", sku, "expiry-date-text", "28.02.2027")))
    }

    @Test
    fun aShoppingReceiptWithoutTheAdaptiveEngineAsksToTurnItOn() {
        // Goes straight from the overview to the label type choice in the settings menu.
        val app = AppDriver().start().walk("scroll", "Agree", "Label Scanning", "scan_fragment_menu_pref", "Label type")
        app.choose("Shopping Receipt")
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Shopping receipts are read by the adaptive") })

        // "Turn On" must store the engine option as true in the Label Scanning mode's own
        // preference file, read below with a default of false.
        app.walk("Turn On")
        val prefs = app.top()!!.getSharedPreferences(ScanMode.get(ScanMode.Type.LABEL_SCANNING).preferenceFileName, Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("preference_label_adaptive_recognition_engine_key", false))
    }
}
