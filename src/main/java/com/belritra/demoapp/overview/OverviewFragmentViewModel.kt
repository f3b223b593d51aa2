/*
 * Turns overview-screen actions into logging calls and one-shot navigation events. Each action
 * logs first, then launches a coroutine in viewModelScope that sends a NavigationEvent into a
 * buffered channel, which the screen collects through navigationEvent. Hardware key presses reuse
 * scan, but only while CurrentModeHolder has no current mode.
 */
package com.belritra.demoapp.overview

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.base.KeyPressListener
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.currentmode.CurrentModeHolder
import com.belritra.demoapp.modes.ScanMode
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class OverviewFragmentViewModel @Inject constructor(
    private val resourceResolver: ResourceResolver,
    private val crashlytics: FirebaseCrashlytics
) : ViewModel(), KeyPressListener {

    /**
     * Buffered, so send suspends only when the buffer is full, and events sent while nothing
     * collects wait there.
     */
    private val _navigationEvent: Channel<NavigationEvent> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector once, so several collectors would split
     * the events between them.
     */
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    fun scan(scanModeType: ScanMode.Type) {
        crashlytics.log("Opening mode ${scanModeType.name}")
        // send is a suspending call, so it must run inside a coroutine.
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToDestination(NavigationEvent.Destination.Mode(scanModeType)))
        }
    }

    fun showHistory() {
        Analytics.logUserClick(resourceResolver.getString(R.string.analytics_category_submenu_action_history))
        Analytics.logEvent(
            resourceResolver.getString(R.string.analytics_category_submenu_action_history),
            resourceResolver.getString(R.string.analytics_category_submenu)
        )
        viewModelScope.launch {
            _navigationEvent.send(
                NavigationEvent.ToDestination(NavigationEvent.Destination.History)
            )
        }
    }

    fun showAbout() {
        Analytics.logUserClick(resourceResolver.getString(R.string.analytics_category_submenu_action_about))
        Analytics.logEvent(
            resourceResolver.getString(R.string.analytics_category_submenu_action_about),
            resourceResolver.getString(R.string.analytics_category_submenu)
        )
        viewModelScope.launch {
            _navigationEvent.send(
                NavigationEvent.ToDestination(NavigationEvent.Destination.About)
            )
        }
    }

    fun showBelritraHome() {
        // Only the intent is built here; the screen collecting ToIntent decides how to start it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(resourceResolver.getString(R.string.link_learn_more_home)))
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToIntent(intent))
        }
    }

    fun onResume() {
        // Marks the scan mode closed each time this screen resumes, before logging the screen
        // view.
        CurrentModeHolder.scanModeClosed()
        Analytics.logScreenView(resourceResolver.getString(R.string.analytics_screen_overview))
    }

    /**
     * Fixed to portrait whatever the device configuration is.
     */
    val orientation: Int
        get() = Configuration.ORIENTATION_PORTRAIT

    override val keyCodes: List<Int> = KeyPressListener.XCOVER_AND_VOLUME

    /**
     * Returns true and opens an ANY_CODE scan only when currentMode is null; otherwise returns
     * false and does nothing.
     */
    override fun doKeyDownAction(): Boolean {
        if (CurrentModeHolder.currentMode == null) {
            scan(ScanMode.Type.ANY_CODE)
            return true
        }
        return false
    }
}
