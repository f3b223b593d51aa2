/*
 * Checks two links on the Privacy & Terms screen. The deletion link must start a mailto intent
 * that carries a subject, and the terms link must open the EULA without an accept button. tapLink
 * finds the one clickable span that covers exactly the given text, clicks it, runs the main
 * looper, and then reads the started intent without removing it from the queue.
 */
package com.belritra.demoapp.privacyandterms

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.belritra.demoapp.AppDriver
import com.belritra.demoapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyAndTermsTest {

    private val driver = AppDriver().start().walk("scroll", "Agree", "About", "Privacy & Terms")

    /** Taps the link of that text in the screen's text and returns the intent that it starts (left to the driver). */
    private fun tapLink(text: String): Intent {
        val view = driver.top()!!.findViewById<TextView>(R.id.content_text)
        val spanned = view.text as Spanned
        // single() throws if no span, or more than one span, covers exactly that text.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java)
            .single { spanned.substring(spanned.getSpanStart(it), spanned.getSpanEnd(it)) == text }.onClick(view)
        // The main looper is idled so that work posted by the click runs before the started intent
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(driver.top()).peekNextStartedActivityForResult().intent
    }

    @Test
    fun theDeletionRequestIsMailedAndTheEulaOpensReadOnly() {
        val mail = tapLink("Request the deletion of your data")
        assertEquals("mailto", mail.data!!.scheme)
        assertTrue(mail.data.toString(), "subject=" in mail.data.toString())
        // The mail intent is popped here, so the next peek returns the EULA's intent instead of
        // this one again.
        shadowOf(driver.top()).nextStartedActivityForResult // no mail app here

        val eula = tapLink("Terms and conditions")
        // The default is true, so this passes only if the extra was explicitly set to false.
        assertFalse(eula.getBooleanExtra("has_accept_button_key", true))
        driver.settle()
        assertEquals("EulaActivity", driver.top()!!.javaClass.simpleName)
        driver.walk("scroll")
        // Even after scrolling, no "Agree" button appears on the read-only terms.
        assertFalse(driver.texts().contains("Agree"))
    }
}
