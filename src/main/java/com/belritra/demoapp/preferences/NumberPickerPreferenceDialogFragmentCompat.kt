/*
 * Edits a NumberPickerPreference in a dialog. The picker is bound and seeded when the dialog view
 * is created, and its value is committed only when the positive button closes the dialog.
 * Instances are made through instance(key) so the base fragment can find its preference.
 */
package com.belritra.demoapp.preferences

import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.preference.PreferenceDialogFragmentCompat
import com.belritra.demoapp.R

/**
 * This class is the [PreferenceDialogFragmentCompat] implementation to show the
 * dialog corresponding to the [NumberPickerPreference].
 * The current value to be displayed into the [NumberPicker] is taken from
 * [NumberPickerPreference.number].
 */
class NumberPickerPreferenceDialogFragmentCompat : PreferenceDialogFragmentCompat() {

    private lateinit var picker: NumberPicker

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        picker = (view.findViewById<NumberPicker>(R.id.edit) ?: throw IllegalStateException(
            "Dialog view must contain a NumberPicker with id 'edit'"
        ))

        // Limits the choices to the range 1 to 500, without wrapping past either end.
        picker.minValue = 1
        picker.maxValue = 500
        picker.wrapSelectorWheel = false
        picker.value = when (val pref = preference) {
            is NumberPickerPreference -> pref.number
            else -> -1
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val number = picker.value
            when (val pref = preference) {
                is NumberPickerPreference -> {
                    // The preference's change listener may reject the value; only an accepted
                    // value reaches number, whose setter persists it.
                    if (pref.callChangeListener(number)) {
                        pref.number = number
                    }
                }
            }
        }

    }

    companion object {
        fun instance(key: String) = NumberPickerPreferenceDialogFragmentCompat().apply {
            // The base fragment reads the preference key from the "key" argument, so that name
            // must stay unchanged.
            arguments = Bundle(1).apply {
                putString("key", key)
            }
        }
    }
}
