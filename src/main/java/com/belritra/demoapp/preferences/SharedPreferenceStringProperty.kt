/*
 * A delegate for plain string preferences that returns the stored value unchanged, or the default
 * when the key is unset.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences

class SharedPreferenceStringProperty(sharedPreferences: SharedPreferences, key: String, default: String) :
    SharedPreferenceProperty<String>(sharedPreferences, key, default, mapper = { it })
