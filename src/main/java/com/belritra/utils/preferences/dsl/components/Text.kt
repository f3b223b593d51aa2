/*
 * Adds text-style preferences through the builder's preference call. They differ in how the title
 * is given: text takes a string resource id, textString and centeredText take a string, and
 * centeredText requires one. helpText builds on text to make a summary-only entry that is neither
 * persisted nor selectable.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import androidx.preference.Preference

import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.views.custom.CenteredTextPreference

/**
 * Display a text preference. Make sure to call `setTitle` or `setSummary` in your builder.
 */
fun PreferenceDslBuilder<*>.text(key: String? = null, @StringRes titleRes: Int = 0, builder: (Preference).() -> Unit = {}) {
    preference(key, titleRes, builder) { Preference(this.preferenceContext) }
}

fun PreferenceDslBuilder<*>.textString(key: String? = null, title: String? = null, builder: (Preference).() -> Unit = {}) {
    preference(key, title, builder) { Preference(this.preferenceContext) }
}

fun PreferenceDslBuilder<*>.centeredText(key: String? = null, title: String, builder: (CenteredTextPreference).() -> Unit = {}) {
    preference(key, title, builder) { CenteredTextPreference(this.preferenceContext) }
}

/**
 * Display help text. This should optionally have a key.
 */
fun PreferenceDslBuilder<*>.helpText(key: String? = null, @StringRes textRes: Int = 0) = text(key = key) {
    // A textRes of 0, the default, leaves the summary unset instead of looking up resource id 0.
    if (textRes != 0) {
        summary = context.getString(textRes)
    }
    isPersistent = false
    isSelectable = false
}
