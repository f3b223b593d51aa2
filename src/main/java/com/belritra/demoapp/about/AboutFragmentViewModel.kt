/*
 * Backs an about screen by turning clicks into navigation requests and by formatting version text
 * for display. Each click handler logs the pressed button's label to Analytics, builds either an
 * Intent or a destination, and sends it as a NavigationEvent into a buffered channel that the
 * screen collects as a Flow. The getters format version strings through ResourceResolver, and
 * showDebugInfo combines several of those strings with device details into a share chooser.
 */
package com.belritra.demoapp.about

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belritra.datacapture.core.capture.DataCaptureVersion
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.common.NavigationEvent
import com.belritra.demoapp.utility.ResourceResolver
import com.belritra.demoapp.utility.getDeviceLanguage
import com.belritra.demoapp.utility.getDeviceModelString
import com.belritra.demoapp.utility.getDeviceOSVersionString
import com.belritra.demoapp.utility.getNetworkType
import com.belritra.demoapp.utility.getStorageInfo
import com.belritra.demoapp.utility.toNearestDataUnit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AboutFragmentViewModel @Inject constructor(
    private val resourceResolver: ResourceResolver
) : ViewModel() {

    /**
     * Buffered so events sent before the screen starts collecting are kept rather than dropped;
     * once the buffer is full, send suspends inside its launched coroutine instead of blocking the
     * caller.
     */
    private val _navigationEvent: Channel<NavigationEvent> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector exactly once, so a second collector
     * would split the events rather than see copies of them.
     */
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    fun showMore(view: View) {
        // The safe cast means a view that is not a Button logs an empty label instead of throwing.
        Analytics.logUserClick((view as? Button)?.text?.toString().orEmpty())
        // Opens the URL stored in the link_belritra string resource.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(resourceResolver.getString(R.string.link_belritra))
        )
        // send is a suspending call, so it runs in viewModelScope; the event is discarded if the
        // ViewModel is cleared before it is delivered.
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToIntent(intent))
        }
    }

    fun showBelritraHome(view: View) {
        Analytics.logUserClick((view as? Button)?.text?.toString().orEmpty())
        // Opens the URL stored in the link_learn_more_about string resource.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(resourceResolver.getString(R.string.link_learn_more_about))
        )
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToIntent(intent))
        }
    }

    fun showLegal(view: View) {
        Analytics.logUserClick((view as? Button)?.text?.toString().orEmpty())
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToDestination(NavigationEvent.Destination.Acknowledgments))
        }
    }

    // Shares app, SDK and device details as plain text through a chooser.
    fun showDebugInfo(context: Context): Boolean {
        // Storage is read once, so the capacity and free-space figures below come from the same
        // snapshot.
        val deviceStorage = getStorageInfo()
        val appVersion = resourceResolver.getString(R.string.about_app_version, "8.6.2 (1875712)")
        val sdkVersion = resourceResolver.getString(R.string.about_sdk_version, DataCaptureVersion.VERSION_STRING)
        // Reuses the same engine string that the screen displays.
        val engineVersion = getEngineVersion()
        val deviceModel = resourceResolver.getString(R.string.about_device_model, getDeviceModelString())
        val deviceOs = resourceResolver.getString(R.string.about_device_os, getDeviceOSVersionString())
        val deviceSpace = resourceResolver.getString(R.string.about_device_space, deviceStorage.capacity.toNearestDataUnit())
        val deviceSpaceFree =
            resourceResolver.getString(R.string.about_device_space_available, deviceStorage.available.toNearestDataUnit())
        val networkType = resourceResolver.getString(R.string.about_device_network_type, getNetworkType(context))
        val language = resourceResolver.getString(R.string.about_device_language, getDeviceLanguage())
        // The nine formatted values are joined one per line in this fixed order.
        val shareText =
            "$appVersion\n$sdkVersion\n$engineVersion\n$deviceModel\n$deviceOs\n$deviceSpace\n$deviceSpaceFree\n$networkType\n$language"
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }
        // A null title leaves the chooser with the system's default heading.
        val shareIntent = Intent.createChooser(intent, null)
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToIntent(shareIntent))
        }
        // The result is true in every case, because the share event is queued asynchronously and
        // its delivery is not checked here.
        return true
    }

    fun showPrivacyAndTerms(view: View) {
        Analytics.logUserClick((view as? Button)?.text?.toString().orEmpty())
        viewModelScope.launch {
            _navigationEvent.send(NavigationEvent.ToDestination(NavigationEvent.Destination.PrivacyAndTerms))
        }
    }

    /**
     * The screen has to call this on each resume, so every visit is logged as a screen view.
     */
    fun onResume() {
        Analytics.logScreenView(resourceResolver.getString(R.string.analytics_screen_about))
    }

    fun getVersion() =
        resourceResolver.getString(R.string.about_version_string, "8.6.2 (1875712)")

    fun getSdkVersion() =
        resourceResolver.getString(R.string.about_sdk_version_string, DataCaptureVersion.VERSION_STRING)

    /**
     * Returns a constant, so the screen is always locked to portrait.
     */
    fun getOrientation() = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    /**
     * Fills the engine_version_string resource with the engine version followed by its commit
     * hash.
     */
    fun getEngineVersion() =
        resourceResolver.getString(R.string.engine_version_string, DataCaptureVersion.engineVersion, DataCaptureVersion.engineCommitHash)
}
