/*
 * Closed set of navigation requests: go back, open a fixed Destination or a scan mode by its type,
 * or launch an Intent. Because the class is sealed, a when over it can be exhaustive.
 */
package com.belritra.demoapp.common

import android.content.Intent
import com.belritra.demoapp.modes.ScanMode

sealed class NavigationEvent {
    object Back : NavigationEvent()

    data class ToDestination(val destination: Destination) : NavigationEvent()

    data class ToIntent(val intent: Intent) : NavigationEvent()

    sealed class Destination {
        object History : Destination()
        object PrivacyAndTerms : Destination()
        object About : Destination()
        data class Mode(val modeType: ScanMode.Type) : Destination()

        object Acknowledgments : Destination()
    }
}
