package com.belritra.utils.preferences.dsl.extensions

import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.belritra.utils.preferences.dsl.R

/**
 * Set a summary from the text entered in the [EditTextPreference]. Either a valid number or a
 * generic string is shown.
 */
fun EditTextPreference.numericEditTextSummaryProvider() {
  summaryProvider = Preference.SummaryProvider<EditTextPreference> { _ ->
    val text = this.text
    // A null text means nothing has been stored yet, which is distinct from an unparsable entry.
    if (text == null) {
      context.getString(R.string.none)
    } else {
      val number = text.toFloatOrNull()
      // toFloatOrNull accepts "NaN" and "Infinity", so isFinite rejects them; "1e3" is shown as
      // "1000.0".
      if (number != null && number.isFinite()) {
        number.toString()
      } else {
        context.getString(R.string.invalid_number)
      }
    }
  }
}
