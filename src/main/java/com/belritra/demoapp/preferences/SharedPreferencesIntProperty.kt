/*
 * Exposes an int preference as a read-only delegated property, read afresh on each access.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Delegated property used for retrieving a preference value.
 */
class SharedPreferencesIntProperty(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Int
) : ReadOnlyProperty<Any, Int> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Int {
        // Returns defaultValue when the key is absent, and throws ClassCastException if it holds
        // another type.
        return sharedPreferences.getInt(key, defaultValue)
    }
}
