/*
 * Holds a preferences error: a required message, plus an optional title and optional positive and
 * negative buttons, each with a title and an optional action.
 */
package com.belritra.demoapp.modes

class PreferencesError(
    val title: String? = null,
    val message: String,
    val positiveButton: Button? = null,
    val negativeButton: Button? = null,
) {

    class Button(
        val title: String,
        val action: (() -> Boolean)? = null,
    )
}
