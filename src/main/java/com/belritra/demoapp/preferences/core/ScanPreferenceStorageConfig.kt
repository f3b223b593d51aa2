package com.belritra.demoapp.preferences.core

import android.content.Context
import androidx.preference.Preference

/**
 * Contains basic configurations for the setup of scan preference storages.
 */
interface ScanPreferenceStorageConfig {
    /**
     * The shared preferences name to be used.
     * @see android.content.SharedPreferences
     */
    val sharedPrefsName: String

    /**
     * The XML resource pointing to a preference screen XML.
     * @see PreferenceFragmentCompat
     * @see PreferenceScreen
     */
    val preferenceXmlResource: Int

    /**
     * Returns an empty list by default, so implementers without extra preferences need not
     * override it.
     */
    fun provideAdditionalPreferences(context: Context): List<Preference> {
        return emptyList()
    }
}
