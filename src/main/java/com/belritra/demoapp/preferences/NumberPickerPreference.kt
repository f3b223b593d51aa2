/*
 * An integer preference edited in a dialog. The number property holds the current value, persists
 * it on every assignment and is shown as the summary. The dialog layout comes from
 * number_picker_preference, and the dialog fragment sets number only after the change listener
 * accepts the new value.
 */
package com.belritra.demoapp.preferences

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.DialogPreference
import androidx.preference.Preference
import com.belritra.demoapp.R

class NumberPickerPreference(context: Context, attrs: AttributeSet) :
    DialogPreference(context, attrs) {

    var number: Int = DEFAULT_VALUE
        set(value) {
            field = value
            persistInt(value)
        }

    init {
        onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference: Preference, _: Any? ->
            preference.summary = number.toString()
            return@OnPreferenceChangeListener true
        }
        setPositiveButtonText(android.R.string.ok)
        setNegativeButtonText(android.R.string.cancel)

        dialogIcon = null
    }

    /**
     * Reads the XML default attribute as an integer and uses 1 when the attribute holds no value.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        return a.getInteger(index, DEFAULT_VALUE)
    }

    @Deprecated("Deprecated in Java")
    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        // Assigning through the setter also writes the value back to storage, even when the value
        // came from the default.
        number = if (restorePersistedValue) {
            getPersistedInt(DEFAULT_VALUE)
        } else {
            defaultValue as Int
        }
    }

    override fun getDialogLayoutResource(): Int {
        return R.layout.number_picker_preference
    }

    override fun getSummary(): CharSequence {
        return number.toString()
    }

    companion object {
        private const val DEFAULT_VALUE = 1
    }
}
