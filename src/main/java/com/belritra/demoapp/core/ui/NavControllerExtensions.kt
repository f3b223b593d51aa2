/*
 * Navigates only when the current destination defines the direction's action; otherwise nothing
 * happens.
 */
package com.belritra.demoapp.core.ui

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafely(direction: NavDirections) {
    currentDestination?.getAction(direction.actionId)?.let {
        navigate(direction)
    }
}
