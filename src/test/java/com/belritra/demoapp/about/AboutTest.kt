/*
 * Checks the outgoing links on the overview and About screens, and the version texts that About
 * shows. Each link is tapped through the driver, and its intent is read from Robolectric's record
 * of started activities, so no browser or share sheet really opens.
 */
package com.belritra.demoapp.about

import android.content.Intent
import android.os.Looper
import com.belritra.demoapp.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    /**
     * Each test instance starts the app fresh and passes the EULA with scroll and Agree before
     * anything is tapped.
     */
    private val driver = AppDriver().start().walk("scroll", "Agree")

    /** Taps a link and returns the intent that the app hands to the system (a browser or share sheet). */
    private fun linkIntent(tap: String): Intent {
        driver.perform(tap)
        // Idling the main looper runs any work the tap posted, so the start request has been
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the next start request recorded on the top activity's shadow, so each call sees
        // the intent from its own tap.
        return shadowOf(driver.top()).nextStartedActivityForResult.intent
    }

    @Test
    fun theOverviewAndAboutShowTheVersionsAndSendTheirLinksOut() {
        // "Learn More" is tapped on the overview itself, before the walk to About.
        assertEquals(Intent.ACTION_VIEW, linkIntent("Learn More").action)

        driver.walk("About")
        assertTrue(driver.texts().containsAll(listOf("Version 8.6.2 (1875712)", "SDK 0.0.0-stand-in")))
        assertTrue(driver.texts().any { it.startsWith("Engine ZXing") })
        val home = linkIntent("Belritra home page")
        assertEquals(Intent.ACTION_VIEW, home.action)
        assertEquals("https", home.data!!.scheme)
        // Debug info is shared through a chooser, so the intent recorded is ACTION_CHOOSER and the
        // share intent sits inside it.
        val share = linkIntent("Share debug info")
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The untyped getParcelableExtra is deprecated on newer APIs, but it still reads the
        // wrapped intent from EXTRA_INTENT.
        @Suppress("DEPRECATION")
        val text = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is used as the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(text, "8.6.2" in text)
    }
}
