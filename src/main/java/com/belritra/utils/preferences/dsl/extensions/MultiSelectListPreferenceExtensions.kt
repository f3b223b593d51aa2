package com.belritra.utils.preferences.dsl.extensions

import androidx.preference.MultiSelectListPreference

/**
 * Utility method to combine the selected values on a [MultiSelectListPreference] while using the
 * visible values when converting the result from [MultiSelectListPreference.getValues].
 */
fun MultiSelectListPreference.defaultCombinedSummaryProvider() {
  // Entries and entryValues are parallel arrays, so each stored value is shown by its visible
  // label, joined with ", ".
  summaryProvider<MultiSelectListPreference> {
    it.values.joinToString { value ->
      it.entries[it.entryValues.indexOf(value)]
    }
  }
}
