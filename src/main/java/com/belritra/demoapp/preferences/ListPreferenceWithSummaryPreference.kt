/*
 * Shows the selected entry as the summary, falls back to the first entry, and shows empty text
 * when the list has no entries.
 */
package com.belritra.demoapp.preferences

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference

class ListPreferenceWithSummaryPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ListPreference(context, attrs) {

    override fun getSummary() = entry ?: entries.firstOrNull() ?: ""
}
