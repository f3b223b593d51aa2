/*
 * Decides the splash destination from EulaStateCheckerUseCase and emits it as a one-shot
 * navigation event.
 */
package com.belritra.demoapp.splash

import androidx.lifecycle.ViewModel
import com.belritra.demoapp.eula.EulaStateCheckerUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class SplashViewModel @Inject constructor(private val eulaStateCheckerUseCase: EulaStateCheckerUseCase) :
    ViewModel() {

    /**
     * A buffered channel lets trySend succeed without a collector attached, and receiveAsFlow
     * hands each event to a single collector once, so events are not replayed.
     */
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)
    val navigationEvent = _navigationEvent.receiveAsFlow()

    fun checkIfCurrentAcceptedEulaIsValid() {
        if (eulaStateCheckerUseCase.isCurrentValid()) {
            _navigationEvent.trySend(NavigationEvent.NavigateToMain)
        } else {
            _navigationEvent.trySend(NavigationEvent.NavigateToEula)
        }
    }

    sealed class NavigationEvent {
        object NavigateToMain : NavigationEvent()
        object NavigateToEula : NavigationEvent()
    }
}
