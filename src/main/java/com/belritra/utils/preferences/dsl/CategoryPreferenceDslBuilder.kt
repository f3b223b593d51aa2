/*
 * Receiver used inside a category block. It passes the shared action list and listener map to the
 * base builder unchanged. Each property reads and writes the wrapped PreferenceCategory directly,
 * so an assignment in the block changes the real preference at once.
 */
package com.belritra.utils.preferences.dsl

import android.content.SharedPreferences

import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager

import com.belritra.utils.preferences.dsl.extensions.titleRes

@PreferencesDsl
class CategoryPreferenceDslBuilder(
    preferenceManager: PreferenceManager,
    category: PreferenceCategory,
    onAttachedActions: MutableList<() -> Unit>,
    valueChangeListeners: MutableMap<String, MutableList<(SharedPreferences, String) -> Unit>>,
) : PreferenceDslBuilder<PreferenceCategory>(
    preferenceManager,
    category,
    onAttachedActions,
    valueChangeListeners,
) {

    var key: String
        get() = preferenceGroup.key
        set(value) {
            preferenceGroup.key = value
        }

    var title: CharSequence
        get() = preferenceGroup.title
        set(value) {
            preferenceGroup.title = value
        }

    /**
     * This takes a string resource id and is a function, so unlike title it has no getter.
     */
    fun titleRes(titleRes: Int) = preferenceGroup.titleRes(titleRes)

    var isVisible: Boolean
        get() = preferenceGroup.isVisible
        set(value) {
            preferenceGroup.isVisible = value
        }

    /**
     * category() sets this to false before running the block, so assigning true here overrides
     * that default.
     */
    var isIconSpaceReserved: Boolean
        get() = preferenceGroup.isIconSpaceReserved
        set(value) {
            preferenceGroup.isIconSpaceReserved = value
        }
}
