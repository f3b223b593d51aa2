/*
 * Both helpers delegate to the shared preference() function and pass a factory lambda that creates
 * the concrete checkbox type.
 */
package com.belritra.utils.preferences.dsl.components

import androidx.preference.CheckBoxPreference

import com.belritra.utils.preferences.dsl.PreferenceDslBuilder
import com.belritra.utils.preferences.dsl.views.custom.CheckboxWithDividerPreference

fun PreferenceDslBuilder<*>.checkbox(
    key: String? = null,
    title: String? = null,
    builder: CheckBoxPreference.() -> Unit = {},
): CheckBoxPreference {
    return preference(key, title, builder) {
        CheckBoxPreference(preferenceContext)
    }
}

/**
 * This helper is internal, so only code in this module can use it. The key also goes to the
 * CheckboxWithDividerPreference constructor, as well as to preference().
 */
internal fun PreferenceDslBuilder<*>.checkboxWithDivider(
    key: String? = null,
    title: String? = null,
    builder: CheckboxWithDividerPreference.() -> Unit = {},
): CheckboxWithDividerPreference {
    return preference(key, title, builder) {
        CheckboxWithDividerPreference(preferenceContext, key)
    }
}
