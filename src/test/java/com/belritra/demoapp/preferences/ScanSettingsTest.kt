/*
 * Drives the app under Robolectric to the Retail 1D scan settings and checks what reaches the
 * retail_1d_pref SharedPreferences when a symbology is toggled or a regex is entered. JUnit builds
 * a new instance for each test, so the field initializers give each test a fresh driver that
 * starts on the same settings screen. prefs is read through that driver's top activity.
 */
package com.belritra.demoapp.preferences

import android.content.Context
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.barcodeFrame
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanSettingsTest {

    /**
     * The walk runs in the field initializer, so the driver is already on the settings screen
     * before any test body starts.
     */
    private val driver = AppDriver().start().walk("scroll", "Agree", "Retail 1D", "scan_fragment_menu_pref")
    private val prefs = driver.top()!!.getSharedPreferences("retail_1d_pref", Context.MODE_PRIVATE)

    /** Brings a preference into the list's view, as a user scrolls to it. */
    private fun scrollTo(key: String) {
        // The preference list sits two levels deep: the activity's primary navigation fragment
        // hosts the PreferenceFragmentCompat as its own primary navigation fragment, and either
        // cast fails if another screen is on top.
        val host = (driver.top() as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
        (host.childFragmentManager.primaryNavigationFragment as PreferenceFragmentCompat).scrollToPreference(key)
        // scrollToPreference only asks the list to scroll, so the driver settles before the next
        // step looks for the row.
        driver.settle()
    }

    @Test
    fun aSymbologyTurnedOnInRetail1dSettingsIsStoredAndScanned() {
        val code128 = "preference_sym_code128_key"
        scrollTo(code128)
        driver.walk("Code 128")
        // The default is false, so this passes only if the tap stored true.
        assertTrue(prefs.getBoolean(code128, false))

        driver.walk("back").process(barcodeFrame(BarcodeFormat.CODE_128 to "BELRITRA-128"))
        // The screen's texts are the failure message, so a miss shows what was listed instead.
        assertTrue(driver.texts().toString(), driver.texts().any { "BELRITRA-128" in it })

        driver.walk("scan_fragment_menu_pref")
        scrollTo(code128)
        driver.walk("Code 128")
        // The default is now true, so this passes only if false was actually stored, not merely if
        // the key is absent.
        assertFalse(prefs.getBoolean(code128, true))
    }

    @Test
    fun anInvalidRegexIsRefused() {
        driver.walk("Regular Expression")
        // single() fails if the dialog holds no EditText or more than one; "[0-9" leaves its
        // bracket open, so it cannot compile as a pattern.
        driver.views(driver.openDialog()!!.window!!.decorView).filterIsInstance<EditText>().single().setText("[0-9")
        driver.walk("OK")
        assertEquals(listOf("Invalid regular expression", "OK"), driver.texts())
        // An empty default means the refused pattern was neither stored nor stored as empty text.
        assertEquals("", prefs.getString("preference_barcode_regex_key", ""))
    }
}
