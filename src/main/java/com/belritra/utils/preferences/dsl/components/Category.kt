/*
 * Creates a PreferenceCategory and attaches it to the current group. It then runs the block on a
 * new CategoryPreferenceDslBuilder that shares the caller's collections.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import androidx.preference.PreferenceCategory

import com.belritra.utils.preferences.dsl.CategoryPreferenceDslBuilder
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.extensions.titleRes

fun PreferenceDslBuilder<*>.category(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    builder: CategoryPreferenceDslBuilder.() -> Unit = {}
): PreferenceCategory {
    val preference = PreferenceCategory(preferenceContext)

    // With a null key, the preference keeps its default key.
    if (key != null) {
        preference.key = key
    }

    // A titleRes of 0 means no title; any other value is used as a string resource id.
    if (titleRes != 0) {
        preference.titleRes(titleRes)
    }
    // No space is reserved for an icon on the category
    preference.isIconSpaceReserved = false

    // The category is added before the builder runs, so rootGroup inside the block already follows
    // the parent chain.
    preferenceGroup.addPreference(preference)

    CategoryPreferenceDslBuilder(preferenceManager, preference, onAttachedActions, valueChangeListeners).apply(builder)

    return preference
}
