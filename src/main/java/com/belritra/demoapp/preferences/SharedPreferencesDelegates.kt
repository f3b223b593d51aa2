package com.belritra.demoapp.preferences

import android.content.SharedPreferences

/**
 * Delegated property used for retrieving a preference value.
 */
fun SharedPreferences.stringProperty(
    key: String,
    default: String
) = SharedPreferenceStringProperty(this, key, default)

/**
 * Delegated property used for retrieving a boolean preference value.
 */
fun SharedPreferences.booleanProperty(
    key: String,
    defaultValue: Boolean
) = SharedPreferencesBooleanProperty(this, key, defaultValue)

/**
 * Delegated property used for retrieving an int preference value.
 */
fun SharedPreferences.intProperty(
    key: String,
    defaultValue: Int
) = SharedPreferencesIntProperty(this, key, defaultValue)

/**
 * Delegated property used for retrieving a preference value.
 *
 * The value is read as a string and converted with [String.toInt].
 */
fun SharedPreferences.intByCastProperty(
    key: String,
    defaultValue: Int
) = SharedPreferencesIntByCastProperty(this, key, defaultValue)

/**
 * Delegated property used for retrieving a preference value.
 *
 * This will attempt to retrieve a float preference value and if it fails, will retrieve a string
 * preferences value and call [String.toFloat].
 */
fun SharedPreferences.floatProperty(
    key: String,
    defaultValue: Float
) = SharedPreferencesFloatProperty(this, key, defaultValue)

/**
 * Delegated property used for retrieving a preferences value.
 */
fun <T> SharedPreferences.property(
    key: String,
    defaultValue: T,
    mapper: (String) -> T
) = SharedPreferenceProperty(this, key, defaultValue, mapper)

/**
 * Delegated property used for retrieving a preferences value.
 */
inline fun <reified T : Enum<T>> SharedPreferences.enumProperty(
    key: String,
    default: T,
) = SharedPreferenceProperty(this, key, default) { value ->
    enumValues<T>().first { it.name == value }
}

/**
 * Set property used for retrieving a preferences value.
 */
fun <T> SharedPreferences.setProperty(
    key: String,
    default: Set<T>,
    mapper: (Set<String>?) -> Set<T>
) = SharedPreferenceSetProperty(this, key, default, mapper)
