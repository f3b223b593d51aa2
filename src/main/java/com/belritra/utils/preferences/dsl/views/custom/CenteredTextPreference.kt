/*
 * Shows a preference whose title is drawn in the Material caption style and centered, by restyling
 * the title view every time a row is bound.
 */
package com.belritra.utils.preferences.dsl.views.custom

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

class CenteredTextPreference(context: Context) : Preference(context) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // The casts expect the title to be a TextView inside a RelativeLayout; centering the
        // parent moves the title block, and the text gravity centers its lines.
        holder.findViewById(android.R.id.title).let { view ->
            (view as TextView).also {
                (it.parent as RelativeLayout).gravity = Gravity.CENTER
                TextViewCompat.setTextAppearance(
                    it,
                    android.R.style.TextAppearance_Material_Caption,
                )
                it.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }
}
