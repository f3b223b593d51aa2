/*
 * Switch-style preference that stores a boolean under its own key and shows it on a switch placed
 * after a divider. Binding reads the stored value, defaulting to false, and wires the switch so
 * that each toggle is persisted at once. When keyToMonitor is given, it listens to the shared
 * preferences and refreshes the switch whenever that other key changes.
 */
package com.belritra.utils.preferences.dsl.views.custom

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import androidx.preference.PreferenceViewHolder
import com.belritra.utils.preferences.dsl.R

internal class CheckboxWithDividerPreference(
    context: Context,
    private val keyToMonitor: String? = null,
) : Preference(context, null, androidx.preference.R.attr.switchPreferenceCompatStyle, 0),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Stays null until the first bind, so updateValue changes nothing on screen before then.
     */
    private var preferenceSwitch: SwitchCompat? = null

    init {
        widgetLayoutResource = R.layout.divider_and_switch_pref
        isIconSpaceReserved = false
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder.apply {
            isDividerAllowedAbove = true
            isDividerAllowedBelow = true
        }

        val checked = getPersistedBoolean(false)

        preferenceSwitch = holder.findViewById(R.id.preference_switch) as SwitchCompat
        updateValue(checked)
    }

    override fun onAttachedToHierarchy(preferenceManager: PreferenceManager?) {
        super.onAttachedToHierarchy(preferenceManager)
        registerForPreferenceChanges(preferenceManager)
    }

    private fun registerForPreferenceChanges(preferenceManager: PreferenceManager?) {
        if (keyToMonitor != null && preferenceManager != null) {
            // Registered only when there is a key to monitor; without one, the switch is refreshed
            // only on rebind.
            preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (keyToMonitor != null && key == keyToMonitor) {
            // Reads this preference's own key, not keyToMonitor, so the monitored key only
            // triggers the refresh.
            val persistedBoolean = getPersistedBoolean(false)
            updateValue(persistedBoolean)
        }
    }

    private fun updateValue(checked: Boolean) {
        preferenceSwitch?.also {
            // The listener is removed while the state is set, so this change made by code is not
            // persisted back.
            it.setOnCheckedChangeListener(null)
            it.isChecked = checked
            it.setOnCheckedChangeListener { _, isChecked -> persistBoolean(isChecked) }
        }
    }
}
