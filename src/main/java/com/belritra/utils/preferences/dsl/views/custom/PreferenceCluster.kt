/*
 * Category header that reserves no icon space and hides the divider above itself on each bind.
 */
package com.belritra.utils.preferences.dsl.views.custom

import android.content.Context
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

class PreferenceCluster(context: Context) : PreferenceCategory(context, null) {
    init {
        isIconSpaceReserved = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.isDividerAllowedAbove = false
    }
}
