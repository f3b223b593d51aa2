/*
 * Adds single-select and multi-select list preferences to a DSL builder through the shared
 * preference helper. The enum variants fill entries and entryValues from the enum's constants
 * inside the factory. That happens before the caller's builder block runs, so the block can still
 * replace them.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import androidx.preference.ListPreference
import androidx.preference.MultiSelectListPreference
import com.belritra.utils.extensions.names
import com.belritra.utils.extensions.namesNameCased
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder

fun PreferenceDslBuilder<*>.list(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    builder: ListPreference.() -> Unit = {}
): ListPreference = preference(key, titleRes, builder) { ListPreference(preferenceContext) }

/**
 * Resolves titleRes to a string and delegates to the title overload. A titleRes of 0 becomes an
 * empty string rather than null, so the preference's title is set to "".
 */
fun <T : Enum<*>> PreferenceDslBuilder<*>.enumList(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    enumClass: Class<T>,
    entriesTransform: (Array<T>) -> Array<String> = { it.namesNameCased },
    valuesTransform: (Array<T>) -> Array<String> = { it.names },
    builder: ListPreference.() -> Unit = {}
): ListPreference = enumList(
    key = key,
    title = if (titleRes == 0) "" else preferenceContext.getString(titleRes),
    enumClass = enumClass,
    entriesTransform = entriesTransform,
    valuesTransform = valuesTransform,
    builder = builder
)

fun <T : Enum<*>> PreferenceDslBuilder<*>.enumList(
    key: String? = null,
    title: String = "",
    enumClass: Class<T>,
    entriesTransform: (Array<T>) -> Array<String> = { it.namesNameCased },
    valuesTransform: (Array<T>) -> Array<String> = { it.names },
    builder: ListPreference.() -> Unit = {}
): ListPreference = preference(key, title, builder) {
    ListPreference(preferenceContext).apply {
        // If enumConstants is null, the list is returned without entries or entry values.
        val constants = enumClass.enumConstants ?: return@apply
        // Entries are the labels shown to the user, and entryValues are the strings that get
        // stored. Both come from the same constants array, so their positions line up as long as
        // each transform keeps the array's order and length.
        entries = entriesTransform(constants)
        entryValues = valuesTransform(constants)
    }
}

fun PreferenceDslBuilder<*>.multiList(key: String? = null, @StringRes titleRes: Int = 0, builder: MultiSelectListPreference.() -> Unit = {}):
    MultiSelectListPreference = preference(key, titleRes, builder) { MultiSelectListPreference(preferenceContext) }

/**
 * Unlike enumList, a titleRes of 0 here goes to the titleRes overload of preference. That overload
 * passes a null title, so the title is left unset.
 */
fun <T : Enum<*>> PreferenceDslBuilder<*>.enumMultiList(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    enumClass: Class<T>,
    entriesTrasform: (Array<T>) -> Array<String> = { it.namesNameCased },
    valuesTransform: (Array<T>) -> Array<String> = { it.names },
    builder: MultiSelectListPreference.() -> Unit = {}
): MultiSelectListPreference = preference(key, titleRes, builder) {
    MultiSelectListPreference(preferenceContext).apply {
        val constants = enumClass.enumConstants ?: return@apply
        entries = entriesTrasform(constants)
        entryValues = valuesTransform(constants)
    }
}
