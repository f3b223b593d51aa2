package com.belritra.utils.preferences.dsl.components

import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen

import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.extensions.setupPreferenceChangeListener

/**
 * Create a new preference screen programmatically. This does not reference a resource in res/xml.
 *
 * @param preferenceManager Global fragment-world preference manager.
 * @param lifecycle Lifecycle of the parent fragment, used to set up the preference change listener.
 * @param builder Lambda that will add contents to your new document.
 * @return The completed preference document to attach to a preference fragment
 */
fun screen(
    preferenceManager: PreferenceManager,
    lifecycle: Lifecycle,
    builder: PreferenceDslBuilder<PreferenceScreen>.() -> Unit): PreferenceScreen {
    // Each call builds a standalone screen that is not inflated from XML, so everything on it
    // comes from the builder lambda.
    val screen = preferenceManager.createPreferenceScreen(preferenceManager.context)
    // A fresh empty list and map per screen, so no builder state is shared between screens.
    val walker = PreferenceDslBuilder(preferenceManager, screen, mutableListOf(), mutableMapOf())
    walker.setupPreferenceChangeListener(lifecycle)
    walker.builder()
    // Runs only after the builder has returned, so each deferred action sees the complete
    // preference tree.
    walker.onAttachedActions.forEach { it.invoke() }
    return screen
}
