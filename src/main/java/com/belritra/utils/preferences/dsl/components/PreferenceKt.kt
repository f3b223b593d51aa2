/*
 * Creates a preference from a factory, sets its key and title only when they are non-null, runs
 * the caller's block and adds the result to the builder's group. In the titleRes overload, a
 * titleRes of 0 means no title.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import androidx.preference.Preference
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder

fun <T : Preference> PreferenceDslBuilder<*>.preference(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    builder: T.() -> Unit = {},
    factory: () -> T
): T = preference(key, if (titleRes == 0) null else preferenceContext.getString(titleRes), builder, factory)

fun <T : Preference> PreferenceDslBuilder<*>.preference(
    key: String?,
    title: String?,
    builder: T.() -> Unit,
    factory: () -> T
): T {
    val preference = factory()
    key?.let { preference.key = key }
    title?.let { preference.title = title }
    preference.builder()
    // This runs after the builder block, so any icon-space setting made in that block is
    // overridden.
    preference.isIconSpaceReserved = false
    preferenceGroup.addPreference(preference)

    return preference
}
