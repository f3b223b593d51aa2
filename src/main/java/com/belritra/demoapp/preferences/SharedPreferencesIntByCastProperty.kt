package com.belritra.demoapp.preferences

import android.content.SharedPreferences

/**
 * Delegated property used for retrieving a preference value.
 */
class SharedPreferencesIntByCastProperty(
    sharedPreferences: SharedPreferences, key: String, defaultValue: Int
) : SharedPreferenceProperty<Int>(sharedPreferences, key, defaultValue, { it.toInt() })
