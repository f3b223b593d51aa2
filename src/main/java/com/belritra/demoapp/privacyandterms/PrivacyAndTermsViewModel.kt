/*
 * Backs the privacy-and-terms screen. It logs a screen view on resume, builds the intents that the
 * screen launches for a deletion email and for the patents page, and reports a request to open the
 * EULA as a one-off event on navigationEvent.
 */
package com.belritra.demoapp.privacyandterms

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.demoapp.R
import com.belritra.demoapp.analytics.Analytics
import com.belritra.demoapp.utility.ResourceResolver
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class PrivacyAndTermsViewModel @Inject constructor(
    val resourceResolver: ResourceResolver
) : ViewModel() {

    /**
     * The channel is buffered, so an event sent while nothing collects waits for the next
     * collector instead of being lost, and receiveAsFlow hands each event to only one collector.
     */
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()

    fun onResume() {
        Analytics.logScreenView(resourceResolver.getString(R.string.privacy_and_terms))
    }

    fun getEmailIntent(): Intent {
        // DataCaptureContext.DEVICE_ID fills the format argument of the body string.
        val emailBody =
            resourceResolver.getString(R.string.privacy_and_terms_delete_email_body, DataCaptureContext.DEVICE_ID)
        val emailTo = resourceResolver.getString(R.string.privacy_and_terms_delete_email_address)
        val emailSubject = resourceResolver.getString(R.string.privacy_and_terms_delete_email_topic)
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(
                "mailto:?" +
                        "subject=$emailSubject" +
                        "&body=$emailBody" +
                        "&to=$emailTo"
            )
        }
    }

    fun getPatentIntent(): Intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://vendor.example/patents"))

    fun openTermsAndCondition() {
        // trySend never suspends, and if the buffer is full it returns a failed result instead of
        // waiting.
        _navigationEvent.trySend(NavigationEvent.OpenEula)
    }

    /**
     * Always portrait, whatever the device state.
     */
    fun getOrientation(): Int = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    sealed class NavigationEvent {
        object OpenEula : NavigationEvent()
    }
}
