/*
 * Reads a float preference for a delegated property, parsing a stored string when the key holds a
 * non-float value.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegated property used for retrieving a preference value.
 */
class SharedPreferencesFloatProperty(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Float
) : ReadOnlyProperty<Any, Float> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Float {
        return try {
            sharedPreferences.getFloat(key, defaultValue)
        } catch (e: ClassCastException) {
            // getFloat throws ClassCastException for a non-float value, so the string form is
            // tried, e.g. "1.5" gives 1.5f.
            val value = sharedPreferences.getString(key, null)
            if (value != null) {
                value.toFloat()
            } else {
                // Without a string to parse, the original cast error is rethrown.
                throw e
            }
        }
    }
}
