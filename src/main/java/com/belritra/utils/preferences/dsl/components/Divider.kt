/*
 * Adds a plain Preference whose layout is divider_pref, using the shared preference() helper, and
 * returns nothing.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.preference.Preference

import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.R

fun PreferenceDslBuilder<*>.divider(
    key: String? = null,
    builder: Preference.() -> Unit = {},
) {
    // No title is passed, so builder must be given by name.
    preference(key, builder = builder) {
        Preference(preferenceContext).apply {
            layoutResource = R.layout.divider_pref
        }
    }
}
