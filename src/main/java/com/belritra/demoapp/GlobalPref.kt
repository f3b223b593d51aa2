package com.belritra.demoapp

import android.content.SharedPreferences
import com.belritra.demoapp.utility.ResourceResolver

/**
 * App-wide settings that belong to no scan mode: the accepted EULA version, tooltips already shown
 * and the marketing prompt's counters. Backed by the "global" preferences file.
 */
class GlobalPref(
    private val sharedPreferences: SharedPreferences,
    private val resourceResolver: ResourceResolver,
) {
    /**
     * 0 until a EULA is accepted.
     */
    var lastAcceptedEulaVersion: Int
        get() = sharedPreferences.getInt(KEY_LAST_ACCEPTED_EULA_VERSION, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_LAST_ACCEPTED_EULA_VERSION, value).apply()

    var idScanningToggleWasShown: Boolean
        get() = sharedPreferences.getBoolean(KEY_ID_SCANNING_TOGGLE_WAS_SHOWN, false)
        set(value) = sharedPreferences.edit().putBoolean(KEY_ID_SCANNING_TOGGLE_WAS_SHOWN, value).apply()

    /**
     * On until the user answers the marketing prompt with anything but "later".
     */
    var marketingEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_MARKETING_ENABLED, true)
        set(value) = sharedPreferences.edit().putBoolean(KEY_MARKETING_ENABLED, value).apply()

    var numLaunches: Int
        get() = sharedPreferences.getInt(KEY_NUM_LAUNCHES, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_NUM_LAUNCHES, value).apply()

    var numScans: Int
        get() = sharedPreferences.getInt(KEY_NUM_SCANS, 0)
        set(value) = sharedPreferences.edit().putInt(KEY_NUM_SCANS, value).apply()

    /**
     * Time in milliseconds before which the marketing prompt stays silent; 0 means none.
     */
    var gracePeriod: Long
        get() = sharedPreferences.getLong(KEY_GRACE_PERIOD, 0L)
        set(value) = sharedPreferences.edit().putLong(KEY_GRACE_PERIOD, value).apply()

    private companion object {
        const val KEY_LAST_ACCEPTED_EULA_VERSION = "last_accepted_eula_version"
        const val KEY_ID_SCANNING_TOGGLE_WAS_SHOWN = "id_scanning_toggle_was_shown"
        const val KEY_MARKETING_ENABLED = "marketing_enabled"
        const val KEY_NUM_LAUNCHES = "num_launches"
        const val KEY_NUM_SCANS = "num_scans"
        const val KEY_GRACE_PERIOD = "grace_period"
    }
}
