/*
 * Walks from the overview through About to Legal and checks the acknowledgments list and one
 * licence page. Both are filled in asynchronously, so every check waits for its text through the
 * driver's await before asserting.
 */
package com.belritra.demoapp.acknowledgments

import com.belritra.demoapp.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcknowledgmentsTest {

    /**
     * The walk passes the EULA with scroll and Agree, then opens About and its Legal entry.
     */
    private val driver = AppDriver().start().walk("scroll", "Agree", "About", "Legal")

    /** The list is read off the main thread: lets the app settle until the text shows. */
    private fun awaitText(text: String) = assertTrue(driver.texts().toString(), text in driver.await { text in it })

    @Test
    fun theLibrariesAreListedAndOneLicenceOpens() {
        awaitText("androidx.appcompat:appcompat")
        // The app's own SDK is checked only after the wait above, once the list has been filled.
        assertTrue(driver.texts().contains("Belritra Data Capture SDK"))
        driver.walk("androidx.appcompat:appcompat")
        // The licence page also loads asynchronously, so it is awaited the same way before its
        // link text is checked.
        awaitText("Apache License 2.0")
        assertTrue(driver.texts().any { "apache.org/licenses/LICENSE-2.0" in it })
    }
}
