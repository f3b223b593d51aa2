/*
 * Adds a ThreeStateRadioPreference to the builder's group through the shared preference helper.
 * Unlike the list helpers, its builder block has no default and must be passed.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.annotation.StringRes
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.views.custom.ThreeStateRadioPreference

internal fun PreferenceDslBuilder<*>.threeStateRadio(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    builder: ThreeStateRadioPreference.() -> Unit
): ThreeStateRadioPreference = preference(key, titleRes, builder) { ThreeStateRadioPreference(preferenceContext) }
