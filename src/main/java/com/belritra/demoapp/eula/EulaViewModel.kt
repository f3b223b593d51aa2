package com.belritra.demoapp.eula

import android.view.View
import android.widget.Button
import androidx.lifecycle.ViewModel
import com.belritra.demoapp.analytics.Analytics
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * This is our EULA ViewModel. It exposes a Channel of Navigation Events, used as a view one-time
 * event to tell the Activity to close, either after accepting the EULA or after leaving the screen.
 * The ViewModel keeps a reference of the EulaStateChangerUseCase, that will be doing the actual job
 * of accepting the EULA for the current version.
 */
class EulaViewModel @Inject constructor(
    private val eulaStateChanger: EulaStateChangerUseCase
) : ViewModel() {
    // Navigation Event
    sealed class NavigationEvent {
        object CloseWithAccept : NavigationEvent()
        object CloseWithCancel : NavigationEvent()
    }

    // Channel for communication events from the ViewModel to the Activity view
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector once, so a recreated activity does not
     * replay an already handled close.
     */
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()


    /**
     * This method is used from the UI in order to communicate to the View Model when user presses
     * the accept button. It logs the click with the button text and then accepts.
     */
    fun onAccept(view: View) {
        // Logs the button label, or an empty string when the view is not a Button or has no text.
        Analytics.logUserClick((view as? Button)?.text?.toString() ?: "")
        onAccept()
    }

    /**
     * Any component that needs to call onAccept of the current view model should call this.
     * It stores the acceptance and posts the navigation event.
     */
    fun onAccept() {
        eulaStateChanger.accept()
        // Acceptance is stored before the close event is posted, so an OK result always follows a
        // saved version.
        _navigationEvent.trySend(NavigationEvent.CloseWithAccept)
    }

    fun onBackPressed() {
        // Stores nothing, so the EULA stays unaccepted after cancelling.
        _navigationEvent.trySend(NavigationEvent.CloseWithCancel)
    }
}
