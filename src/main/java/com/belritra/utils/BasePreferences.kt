/*
 * Wraps a private SharedPreferences file named by key with typed Boolean, Int and Long getters and
 * setters. Each write is applied asynchronously, and only Boolean writes also reach a subject
 * registered for that key.
 */
package com.belritra.utils

import android.content.Context
import android.content.SharedPreferences

import io.reactivex.subjects.BehaviorSubject

open class BasePreferences(context: Context, val key: String) {

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)

    /**
     * This class never adds entries itself, so put(key, Boolean) emits only for subjects a
     * subclass has registered and skips all other keys.
     */
    protected val booleanObservables: MutableMap<String, BehaviorSubject<Boolean>> = mutableMapOf()

    fun getBoolean(key: String, defaultValue: Boolean = false) =
        sharedPrefs.getBoolean(key, defaultValue)

    fun put(key: String, value: Boolean) {
        sharedPrefs.edit().putBoolean(key, value).apply()
        booleanObservables[key]?.onNext(value)
    }

    fun getInt(key: String, defaultValue: Int = 0) =
        sharedPrefs.getInt(key, defaultValue)

    fun put(key: String, value: Int) {
        sharedPrefs.edit().putInt(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long = 0L) =
        sharedPrefs.getLong(key, defaultValue)

    fun put(key: String, value: Long) {
        sharedPrefs.edit().putLong(key, value).apply()
    }

}
