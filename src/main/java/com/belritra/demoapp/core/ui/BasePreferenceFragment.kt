package com.belritra.demoapp.core.ui

import androidx.preference.PreferenceFragmentCompat
import com.belritra.demoapp.analytics.Analytics

/**
 * Base of the mode settings screens: logs the screen under [getAnalyticsScreenName] on each resume,
 * like [BaseFragment] does for the other screens.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat() {

    abstract fun getAnalyticsScreenName(): String

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(getAnalyticsScreenName())
    }
}
