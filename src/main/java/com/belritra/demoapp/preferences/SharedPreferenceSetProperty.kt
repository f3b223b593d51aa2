/*
 * A read-only delegate that reads a string-set preference on every access and maps it to a set of
 * T. An unset key yields default without calling mapper.
 */
package com.belritra.demoapp.preferences

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

open class SharedPreferenceSetProperty<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val default: Set<T>,
    private val mapper: (Set<String>) -> Set<T>
) : ReadOnlyProperty<Any, Set<T>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Set<T> {
        return sharedPreferences.getStringSet(key, null)?.let {
            mapper(it)
        } ?: default
    }
}
