/*
 * Starts the app through AppDriver as on a first launch and checks the EULA screen, where Agree
 * stays disabled until the text is scrolled. The second test in the first method starts a new
 * AppDriver and expects MainActivity, so the agreement has to outlast the first driver. Back on
 * the EULA is expected to leave no activity at all.
 */
package com.belritra.demoapp

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirstStartTest {

    @Test
    fun theEulaIsAgreedOnceThenStartsGoStraightToTheOverview() {
        val first = AppDriver().start()
        assertEquals("EulaActivity", first.top()!!.javaClass.simpleName)
        val agree = first.top()!!.findViewById<View>(R.id.agree_button)
        assertFalse(agree.isEnabled)
        // Agree only turns on after this "scroll" step, as the assertions on both sides of it
        // check.
        first.walk("scroll")
        assertTrue(agree.isEnabled)

        first.walk("Agree")
        // Only class names ending in "Fragment" are kept and the navigation host is dropped, so
        // the overview must be the one content fragment shown.
        assertEquals(listOf("OverviewFragment"), first.fragments(first.top()!!).filter { it.endsWith("Fragment") && it != "NavHostFragment" })
        assertTrue(first.texts().containsAll(listOf("Retail 1D", "Label Scanning", "History")))

        // This start only passes if the agreement above was stored, because no EULA step is walked
        // here.
        val second = AppDriver().start()
        assertEquals("MainActivity", second.top()!!.javaClass.simpleName)
    }

    @Test
    fun backOnTheEulaClosesTheApp() {
        // Leaving the EULA with back finishes it, so no activity remains on top and top() gives
        // null.
        assertNull(AppDriver().start().walk("back").top())
    }
}
