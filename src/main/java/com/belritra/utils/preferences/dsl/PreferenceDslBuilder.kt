/*
 * Base class for the DSL receivers. It holds the PreferenceManager, the group that new children
 * are added to, and the action list and listener map. Nested builders receive these same
 * collections, so every level writes into one shared set.
 */
package com.belritra.utils.preferences.dsl

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager

@PreferencesDsl
open class PreferenceDslBuilder<T : PreferenceGroup>(
    val preferenceManager: PreferenceManager,
    val preferenceGroup: T,
    val onAttachedActions: MutableList<() -> Unit>,
    val valueChangeListeners: MutableMap<String, MutableList<(SharedPreferences, String) -> Unit>>,
) {
    val preferenceContext: Context = preferenceManager.context

    val rootGroup: PreferenceGroup
        get() = getRoot(preferenceGroup)

    /**
     * Follows parent links recursively until it reaches a group with no parent. For a category
     * inside a screen, it returns the screen. The result is computed again on each read.
     */
    private fun getRoot(group: PreferenceGroup): PreferenceGroup {
        val parentGroup = group.parent
        return if (parentGroup != null) {
            getRoot(parentGroup)
        } else {
            group
        }
    }
}
