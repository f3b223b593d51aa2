/*
 * A read-only property delegate that reads a string preference on each access. It returns default
 * when the key is unset and otherwise passes the stored string through mapper.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class SharedPreferenceProperty<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val default: T,
    private val mapper: (String) -> T
) : ReadOnlyProperty<Any, T> {

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val string = sharedPreferences.getString(key, null)
        return if (string == null) default else mapper(string)
    }
}
