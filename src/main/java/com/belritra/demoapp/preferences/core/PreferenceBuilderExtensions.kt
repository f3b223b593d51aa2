@file:JvmName("PreferenceBuilderKt")

package com.belritra.demoapp.preferences.core

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.preference.PreferenceFragmentCompat

/**
 * Extension function that sets the preference screen of a [PreferenceFragmentCompat] from the
 * given [PreferenceBuilder].
 *
 * Will add an observer to destroy the preference builder when the fragment is destroyed.
 */
fun PreferenceFragmentCompat.attachPreferences(preferenceBuilder: PreferenceBuilder) {
    // Registered before building, so the builder's destroy() is tied to this fragment's onDestroy.
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            preferenceBuilder.destroy()
        }
    })
    // The same lifecycle is passed so the builder can observe events itself.
    preferenceScreen = preferenceBuilder.build(preferenceManager, lifecycle)
}
