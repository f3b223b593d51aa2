/*
 * Creates EditTextPreference items through PreferenceDslBuilder.preference, and the numeric
 * variant reuses editText by wrapping the caller's bind callback.
 */
package com.belritra.utils.preferences.dsl.components

import android.text.InputType
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.preference.EditTextPreference
import com.belritra.utils.preferences.dsl.PreferenceDslBuilder

// androidx.preference.EditTextPreference wrappers.


fun PreferenceDslBuilder<*>.editText(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    @StringRes dialogTitleRes: Int = 0,
    onBindEditText: (EditText) -> Unit = {},
    builder: EditTextPreference.() -> Unit = {}
): EditTextPreference = preference(key, titleRes, builder) {
    EditTextPreference(preferenceContext).apply {
        // A resource id of 0 means none was given, so the dialog title is set to null.
        dialogTitle = if (dialogTitleRes == 0) null else preferenceContext.getString(dialogTitleRes)
        setOnBindEditTextListener { onBindEditText(it) }
    }
}

/**
 * Passes 0 as dialogTitleRes, so editText sets no dialog title from a resource here.
 */
fun PreferenceDslBuilder<*>.numericEditText(
    key: String? = null,
    @StringRes titleRes: Int = 0,
    onBindEditText: (EditText) -> Unit = {},
    builder: EditTextPreference.() -> Unit = {}
): EditTextPreference = editText(key, titleRes, 0, {
    it.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    // The caller's callback runs after the input type is set, so it can still change it.
    onBindEditText(it)
}, builder)
