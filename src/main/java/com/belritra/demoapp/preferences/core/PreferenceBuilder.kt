package com.belritra.demoapp.preferences.core

import androidx.lifecycle.Lifecycle
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceScreen

/**
 * An interface for building a [PreferenceScreen].
 *
 * This interface accepts the [Lifecycle] of the preference fragment to allow observation of
 * lifecycle events. It's the job of the implementer to make sure to react accordingly to any
 * lifecycle events.
 */
interface PreferenceBuilder {
    fun build(preferenceManager: PreferenceManager, lifecycle: Lifecycle): PreferenceScreen
    /**
     * Runs when the fragment is destroyed; empty by default for builders with nothing to release.
     */
    fun destroy() { }
}
