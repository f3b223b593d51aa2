/*
 * A read-only delegate that reads a boolean preference on every access, so each read returns the
 * current stored value, or default when the key is unset.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SharedPreferencesBooleanProperty(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val default: Boolean
) : ReadOnlyProperty<Any, Boolean> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
        return sharedPreferences.getBoolean(key, default)
    }
}
